// Stand-in for Kawa's gnu.mapping.SimpleSymbol: a symbol interned by its name.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

public class SimpleSymbol extends Symbol {
	private static final ConcurrentHashMap<String, SimpleSymbol> table = new ConcurrentHashMap<>();

	public SimpleSymbol(String name) {
		super(name);
	}

	/** The interned symbol of this name: the first one resolved under it. */
	public Object readResolve() {
		SimpleSymbol interned = table.putIfAbsent(getName(), this);
		return interned == null ? this : interned;
	}

	public static SimpleSymbol valueOf(String name) {
		return (SimpleSymbol) new SimpleSymbol(name).readResolve();
	}
}
