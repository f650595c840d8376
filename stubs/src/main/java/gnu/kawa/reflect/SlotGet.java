// Stand-in for Kawa's gnu.kawa.reflect.SlotGet: field, reading an object's public field named by a symbol.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

public class SlotGet extends Procedure {
	public static final SlotGet field = new SlotGet();

	private SlotGet() {
		super("field");
	}

	/** (field obj name) */
	@Override
	public Object applyN(Object[] args) throws Throwable {
		checkCount(args, 2, 2);
		return args[0].getClass().getField(args[1].toString()).get(args[0]);
	}
}
