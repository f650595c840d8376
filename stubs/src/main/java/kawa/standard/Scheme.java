// Stand-in for Kawa's kawa.standard.Scheme: the language, and its apply and apply-to-args.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Scheme extends Language {
	private static final Scheme instance = new Scheme();

	/** (apply proc arg ... list): proc applied to the args followed by the list's elements. */
	public static final Procedure apply = new Procedure("apply") {
		@Override
		public Object applyN(Object[] args) throws Throwable {
			checkCount(args, 2, -1);
			List<Object> all = new ArrayList<>(Arrays.asList(args).subList(1, args.length - 1));
			Object last = args[args.length - 1];
			if (!(last instanceof LList)) {
				throw new WrongType(null, "apply", args.length, last);
			}
			all.addAll(Arrays.asList(((LList) last).toArray()));
			return procedure(args[0], "apply").applyN(all.toArray());
		}
	};

	/** (proc arg ...): the first argument applied to the others. */
	public static final Procedure applyToArgs = new Procedure("apply-to-args") {
		@Override
		public Object applyN(Object[] args) throws Throwable {
			checkCount(args, 1, -1);
			return procedure(args[0], "apply-to-args").applyN(Arrays.copyOfRange(args, 1, args.length));
		}
	};

	public static Scheme getInstance() {
		return instance;
	}

	static Procedure procedure(Object proc, String caller) {
		if (!(proc instanceof Procedure)) {
			throw new WrongType(null, caller, 1, proc);
		}
		return (Procedure) proc;
	}
}
