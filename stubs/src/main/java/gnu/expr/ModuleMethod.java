// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure of a module, told apart in its frame by a selector.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

public class ModuleMethod extends Procedure {
	public ModuleBody module;
	public final int selector;
	/** The arity packed as max*4096 + min; a negative max (e.g. -4096) takes any number. */
	protected int numArgs;

	public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
		super(name);
		this.module = module;
		this.selector = selector;
		this.numArgs = numArgs;
	}

	public int minArgs() {
		return numArgs & 0xfff;
	}

	public int maxArgs() {
		return numArgs >> 12;
	}

	/**
	 * Checks the count against the arity, asks the frame's match<k> (matchN beyond four or when any
	 * count is taken), raises its refusal, then runs the frame's apply<k>.
	 */
	@Override
	public Object applyN(Object[] args) throws Throwable {
		checkCount(args, minArgs(), maxArgs());
		CallContext ctx = CallContext.getInstance();
		int n = maxArgs() < 0 || args.length > 4 ? -1 : args.length;
		int code;
		switch (n) {
			case 0: code = module.match0(this, ctx); break;
			case 1: code = module.match1(this, args[0], ctx); break;
			case 2: code = module.match2(this, args[0], args[1], ctx); break;
			case 3: code = module.match3(this, args[0], args[1], args[2], ctx); break;
			case 4: code = module.match4(this, args[0], args[1], args[2], args[3], ctx); break;
			default: code = module.matchN(this, args, ctx);
		}
		if ((code & 0xffff0000) == ModuleBody.NO_MATCH_BAD_TYPE) {
			int i = code & 0xffff;
			throw new WrongType(null, getName(), i, i >= 1 && i <= args.length ? args[i - 1] : null);
		}
		if (code != 0) {
			throw ModuleBody.refused(this, args.length);
		}
		switch (n) {
			case 0: return module.apply0(this);
			case 1: return module.apply1(this, args[0]);
			case 2: return module.apply2(this, args[0], args[1]);
			case 3: return module.apply3(this, args[0], args[1], args[2]);
			case 4: return module.apply4(this, args[0], args[1], args[2], args[3]);
			default: return module.applyN(this, args);
		}
	}
}
