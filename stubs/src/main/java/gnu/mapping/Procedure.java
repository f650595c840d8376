// Stand-in for Kawa's gnu.mapping.Procedure: something that can be applied to arguments.
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

public abstract class Procedure {
	private final Object name;
	private Map<Object, Object> properties;

	protected Procedure(Object name) {
		this.name = name;
	}

	public String getName() {
		return name == null ? null : name.toString();
	}

	public void setProperty(Object key, Object value) {
		if (properties == null) {
			properties = new HashMap<>();
		}
		properties.put(key, value);
	}

	/** Every apply comes here with its arguments as an array. */
	public abstract Object applyN(Object[] args) throws Throwable;

	public Object apply0() throws Throwable {
		return applyN(new Object[0]);
	}

	public Object apply1(Object arg1) throws Throwable {
		return applyN(new Object[] {arg1});
	}

	public Object apply2(Object arg1, Object arg2) throws Throwable {
		return applyN(new Object[] {arg1, arg2});
	}

	public Object apply3(Object arg1, Object arg2, Object arg3) throws Throwable {
		return applyN(new Object[] {arg1, arg2, arg3});
	}

	public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
		return applyN(new Object[] {arg1, arg2, arg3, arg4});
	}

	/** Refuses a call with fewer than min or more than max arguments (max below 0: no limit). */
	protected void checkCount(Object[] args, int min, int max) {
		if (args.length < min || max >= 0 && args.length > max) {
			throw new IllegalArgumentException("call to '" + getName() + "' has wrong number of arguments (" + args.length + ")");
		}
	}

	@Override
	public String toString() {
		return "#<procedure " + getName() + ">";
	}
}
