// Stand-in for Kawa's kawa.lib.misc: symbols and strings, force.
package kawa.lib;

import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import kawa.lang.Promise;

public class misc {
	public static String symbol$To$String(Symbol symbol) {
		return symbol.getName();
	}

	/** The interned symbol of that name. */
	public static SimpleSymbol string$To$Symbol(CharSequence name) {
		return SimpleSymbol.valueOf(name.toString());
	}

	/** A Promise's value (its thunk runs once); anything else is its own value. */
	public static Object force(Object promise) throws Throwable {
		return promise instanceof Promise ? ((Promise) promise).force() : promise;
	}
}
