// Stand-in for Kawa's kawa.lib.strings: string-append, as a static method and as a ModuleMethod of this module.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.FString;
import gnu.mapping.CallContext;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;

public class strings extends ModuleBody {
	public static final strings $instance = new strings();
	/** Takes any number of strings. */
	public static final ModuleMethod string$Mnappend = new ModuleMethod($instance, 1, SimpleSymbol.valueOf("string-append"), -4096);

	/** The strings joined; an argument that is not a string raises WrongType naming it. */
	public static FString stringAppend(Object... args) {
		StringBuilder joined = new StringBuilder();
		for (int i = 0; i < args.length; i++) {
			if (!(args[i] instanceof CharSequence)) {
				throw new WrongType(null, "string-append", i + 1, args[i]);
			}
			joined.append((CharSequence) args[i]);
		}
		return new FString(joined);
	}

	@Override
	public int matchN(ModuleMethod proc, Object[] args, CallContext ctx) {
		if (proc != string$Mnappend) {
			return super.matchN(proc, args, ctx);
		}
		ctx.values = args;
		ctx.proc = proc;
		ctx.pc = 5;
		return 0;
	}

	@Override
	public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
		return method == string$Mnappend ? stringAppend(args) : super.applyN(method, args);
	}
}
