// Stand-in for Kawa's gnu.mapping.Environment: a named table of bindings from symbols to values.
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

public class Environment {
	private final String name;
	private final Map<Symbol, Object> bindings = new HashMap<>();

	private Environment(String name) {
		this.name = name;
	}

	public static Environment make(String name) {
		return new Environment(name);
	}

	public void put(Symbol key, Object value) {
		bindings.put(key, value);
	}

	/** An unbound symbol raises an error: ask isBound first. */
	public Object get(Symbol key) {
		if (!bindings.containsKey(key)) {
			throw new IllegalStateException("unbound location: " + key + " in " + this);
		}
		return bindings.get(key);
	}

	public boolean isBound(Symbol key) {
		return bindings.containsKey(key);
	}

	@Override
	public String toString() {
		return "#<environment " + name + ">";
	}
}
