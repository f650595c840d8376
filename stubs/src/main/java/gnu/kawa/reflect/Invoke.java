// Stand-in for Kawa's gnu.kawa.reflect.Invoke: make, a new instance of a class named by a string.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

public class Invoke extends Procedure {
	public static final Invoke make = new Invoke();

	private Invoke() {
		super("make");
	}

	/** (make class arg ...): a new instance by the public constructor that takes the args. */
	@Override
	public Object applyN(Object[] args) throws Throwable {
		checkCount(args, 1, -1);
		Class<?> type = args[0] instanceof Class ? (Class<?>) args[0] : Class.forName(args[0].toString(), true, Invoke.class.getClassLoader());
		Object[] ctorArgs = Arrays.copyOfRange(args, 1, args.length);
		for (Constructor<?> ctor : type.getConstructors()) {
			if (accepts(ctor.getParameterTypes(), ctorArgs)) {
				try {
					return ctor.newInstance(ctorArgs);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
			}
		}
		throw new IllegalArgumentException("no constructor of " + type.getName() + " takes " + Arrays.toString(ctorArgs));
	}

	private static boolean accepts(Class<?>[] types, Object[] args) {
		if (types.length != args.length) {
			return false;
		}
		for (int i = 0; i < args.length; i++) {
			if (args[i] == null ? types[i].isPrimitive() : !types[i].isInstance(args[i])) {
				return false;
			}
		}
		return true;
	}
}
