// Stand-in for Kawa's gnu.lists.LList: a Scheme list, either the empty list or a chain of Pairs.
package gnu.lists;

import java.util.ArrayList;
import java.util.List;

public class LList {
	public static final LList Empty = new LList();

	LList() {
	}

	public static Pair list1(Object x1) {
		return new Pair(x1, Empty);
	}

	public static Pair list2(Object x1, Object x2) {
		return new Pair(x1, list1(x2));
	}

	public static Pair list4(Object x1, Object x2, Object x3, Object x4) {
		return new Pair(x1, new Pair(x2, list2(x3, x4)));
	}

	/** The list of vals from index start on. */
	public static LList makeList(Object[] vals, int start) {
		LList list = Empty;
		for (int i = vals.length; --i >= start; ) {
			list = new Pair(vals[i], list);
		}
		return list;
	}

	/** Reverses a list by relinking its pairs; the list given is used up. */
	public static LList reverseInPlace(Object list) {
		LList reversed = Empty;
		while (list != Empty) {
			Pair pair = (Pair) list;
			list = pair.cdr;
			pair.cdr = reversed;
			reversed = pair;
		}
		return reversed;
	}

	/** The elements of a proper list. */
	public Object[] toArray() {
		List<Object> items = new ArrayList<>();
		for (Object rest = this; rest != Empty; rest = ((Pair) rest).cdr) {
			items.add(((Pair) rest).car);
		}
		return items.toArray();
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder("(");
		for (Object item : toArray()) {
			text.append(text.length() > 1 ? " " : "").append(item);
		}
		return text.append(')').toString();
	}
}
