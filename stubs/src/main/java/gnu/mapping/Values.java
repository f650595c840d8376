// Stand-in for Kawa's gnu.mapping.Values: here only the empty result ("no value").
package gnu.mapping;

import gnu.lists.Consumer;

public class Values {
	public static final Values empty = new Values();

	private Values() {
	}

	/** Writes value to out; the empty result writes nothing. */
	public static void writeValues(Object value, Consumer out) {
		if (!(value instanceof Values)) {
			out.writeObject(value);
		}
	}

	@Override
	public String toString() {
		return "#!void";
	}
}
