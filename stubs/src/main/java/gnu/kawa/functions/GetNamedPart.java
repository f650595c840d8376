// Stand-in for Kawa's gnu.kawa.functions.GetNamedPart: obj:name, a procedure that calls obj's method of that name.
package gnu.kawa.functions;

import gnu.mapping.Procedure;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GetNamedPart extends Procedure {
	public static final GetNamedPart getNamedPart = new GetNamedPart();

	private GetNamedPart() {
		super("get-named-part");
	}

	/** (get-named-part obj name): a procedure calling obj's public method name with its arguments. */
	@Override
	public Object applyN(Object[] args) throws Throwable {
		checkCount(args, 2, 2);
		Object target = args[0];
		String name = args[1].toString();
		return new Procedure(name) {
			@Override
			public Object applyN(Object[] methodArgs) throws Throwable {
				for (Method method : target.getClass().getMethods()) {
					if (method.getName().equals(name) && method.getParameterTypes().length == methodArgs.length) {
						try {
							return method.invoke(target, methodArgs);
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
					}
				}
				throw new IllegalArgumentException("no method " + name + " taking " + methodArgs.length + " argument(s) in " + target.getClass().getName());
			}
		};
	}
}
