// Stand-in for Kawa's gnu.kawa.reflect.SlotSet: set-field!, writing an object's public field named by a symbol.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import gnu.mapping.Values;

public class SlotSet extends Procedure {
	public static final SlotSet set$Mnfield$Ex = new SlotSet();

	private SlotSet() {
		super("set-field!");
	}

	/** (set-field! obj name value) */
	@Override
	public Object applyN(Object[] args) throws Throwable {
		checkCount(args, 3, 3);
		args[0].getClass().getField(args[1].toString()).set(args[0], args[2]);
		return Values.empty;
	}
}
