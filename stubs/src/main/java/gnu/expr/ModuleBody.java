// Stand-in for Kawa's gnu.expr.ModuleBody: the frame that a module's ModuleMethods are matched and applied through.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

/**
 * A frame overrides match<k> (check the k arguments, store them in the context, answer 0) and
 * apply<k> (run the procedure) for its selectors. The defaults here refuse: match answers
 * NO_MATCH and apply throws.
 */
public class ModuleBody {
	/** No procedure of this frame takes the call. */
	public static final int NO_MATCH = -1;
	/** A match answer of NO_MATCH_BAD_TYPE | i: argument i (from 1) has the wrong type. */
	public static final int NO_MATCH_BAD_TYPE = 0xfff40000;

	public int match0(ModuleMethod proc, CallContext ctx) {
		return NO_MATCH;
	}

	public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
		return NO_MATCH;
	}

	public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
		return NO_MATCH;
	}

	public int match3(ModuleMethod proc, Object arg1, Object arg2, Object arg3, CallContext ctx) {
		return NO_MATCH;
	}

	public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
		return NO_MATCH;
	}

	public int matchN(ModuleMethod proc, Object[] args, CallContext ctx) {
		return NO_MATCH;
	}

	public Object apply0(ModuleMethod method) throws Throwable {
		throw refused(method, 0);
	}

	public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
		throw refused(method, 1);
	}

	public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
		throw refused(method, 2);
	}

	public Object apply3(ModuleMethod method, Object arg1, Object arg2, Object arg3) throws Throwable {
		throw refused(method, 3);
	}

	public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
		throw refused(method, 4);
	}

	public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
		throw refused(method, args.length);
	}

	static IllegalArgumentException refused(ModuleMethod method, int count) {
		return new IllegalArgumentException("no procedure " + method.getName() + " (selector " + method.selector + ") taking " + count + " argument(s) in " + method.module.getClass().getName());
	}

	/** Ends a module body's run: puts the saved consumer back and rethrows what the run threw. */
	public static void runCleanup(CallContext ctx, Throwable th, Consumer saved) {
		ctx.consumer = saved;
		if (th instanceof RuntimeException) {
			throw (RuntimeException) th;
		}
		if (th instanceof Error) {
			throw (Error) th;
		}
		if (th != null) {
			throw new RuntimeException(th);
		}
	}
}
