// Stand-in for Kawa's gnu.expr.ModuleInfo: the record of each module's live instance.
package gnu.expr;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ModuleInfo {
	private static final Map<String, Object> instances = new ConcurrentHashMap<>();

	/** Records instance as the live instance of its module (its class). */
	public static void register(Object instance) {
		instances.put(instance.getClass().getName(), instance);
	}
}
