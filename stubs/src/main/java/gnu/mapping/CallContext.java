// Stand-in for Kawa's gnu.mapping.CallContext: the per-thread place where a match leaves a call's arguments.
package gnu.mapping;

import gnu.lists.Consumer;
import gnu.lists.VoidConsumer;

public class CallContext {
	private static final ThreadLocal<CallContext> current = ThreadLocal.withInitial(CallContext::new);

	/** Where results written by a module's body go. */
	public Consumer consumer = VoidConsumer.instance;
	public Object value1;
	public Object value2;
	public Object value3;
	public Object value4;
	public Object[] values;
	public Procedure proc;
	/** How many arguments the matched call takes (5: any, in values). */
	public int pc;

	public static CallContext getInstance() {
		return current.get();
	}
}
