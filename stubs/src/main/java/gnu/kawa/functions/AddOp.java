// Stand-in for Kawa's gnu.kawa.functions.AddOp: + and - on numbers (exact while all are integers).
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

public class AddOp extends Procedure {
	public static final AddOp $Pl = new AddOp("+", 1);
	public static final AddOp $Mn = new AddOp("-", -1);

	private final int sign;

	private AddOp(String name, int sign) {
		super(name);
		this.sign = sign;
	}

	/** (+ a ...) sums; (- a b ...) takes the others from a; (- a) is -a. */
	@Override
	public Object applyN(Object[] args) throws Throwable {
		checkCount(args, sign > 0 ? 0 : 1, -1);
		Number result = IntNum.make(0);
		for (int i = 0; i < args.length; i++) {
			if (!(args[i] instanceof Number)) {
				throw new WrongType(null, getName(), i + 1, args[i]);
			}
			result = add(result, (Number) args[i], i == 0 && args.length > 1 ? 1 : sign);
		}
		return result;
	}

	private static Number add(Number a, Number b, int sign) {
		IntNum x = IntNum.asIntNum(a);
		IntNum y = IntNum.asIntNum(b);
		if (x != null && y != null) {
			return IntNum.make(sign > 0 ? x.toBigInteger().add(y.toBigInteger()) : x.toBigInteger().subtract(y.toBigInteger()));
		}
		return a.doubleValue() + sign * b.doubleValue();
	}
}
