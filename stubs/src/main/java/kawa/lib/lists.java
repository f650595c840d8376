// Stand-in for Kawa's kawa.lib.lists: cons, reverse, and car, cdr, cadr, caddr, cadddr as ModuleMethods of this module.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.CallContext;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;

/**
 * Only car, cdr, cadr, caddr and cadddr are module procedures here, and cons and reverse the only
 * other methods; Kawa's kawa.lib.lists defines many more, such as length and list-tail.
 */
public class lists extends ModuleBody {
	public static final lists $instance = new lists();
	public static final ModuleMethod car = new ModuleMethod($instance, 1, SimpleSymbol.valueOf("car"), 4097);
	public static final ModuleMethod cdr = new ModuleMethod($instance, 2, SimpleSymbol.valueOf("cdr"), 4097);
	public static final ModuleMethod cadr = new ModuleMethod($instance, 3, SimpleSymbol.valueOf("cadr"), 4097);
	public static final ModuleMethod caddr = new ModuleMethod($instance, 4, SimpleSymbol.valueOf("caddr"), 4097);
	public static final ModuleMethod cadddr = new ModuleMethod($instance, 5, SimpleSymbol.valueOf("cadddr"), 4097);

	public static Pair cons(Object car, Object cdr) {
		return new Pair(car, cdr);
	}

	/** A new list with the elements of list in reverse order. */
	public static LList reverse(LList list) {
		LList reversed = LList.Empty;
		for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
			reversed = new Pair(((Pair) rest).getCar(), reversed);
		}
		return reversed;
	}

	@Override
	public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
		if (proc.module != this || proc.selector > 5) {
			return super.match1(proc, arg1, ctx);
		}
		if (!(arg1 instanceof Pair)) {
			return NO_MATCH_BAD_TYPE | 1;
		}
		ctx.value1 = arg1;
		ctx.proc = proc;
		ctx.pc = 1;
		return 0;
	}

	@Override
	public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
		switch (method.selector) {
			case 1: return nth(arg1, 0, "car");
			case 2: return pair(arg1, "cdr").getCdr();
			case 3: return nth(arg1, 1, "cadr");
			case 4: return nth(arg1, 2, "caddr");
			case 5: return nth(arg1, 3, "cadddr");
			default: return super.apply1(method, arg1);
		}
	}

	private static Object nth(Object list, int n, String name) {
		for (; n > 0; n--) {
			list = pair(list, name).getCdr();
		}
		return pair(list, name).getCar();
	}

	private static Pair pair(Object list, String name) {
		try {
			return (Pair) list;
		} catch (ClassCastException e) {
			throw new WrongType(e, name, 1, list);
		}
	}
}
