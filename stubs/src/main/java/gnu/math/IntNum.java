// Stand-in for Kawa's gnu.math.IntNum: an exact integer of any size.
package gnu.math;

import java.math.BigInteger;

public class IntNum extends Number {
	private final BigInteger value;

	private IntNum(BigInteger value) {
		this.value = value;
	}

	public static IntNum make(BigInteger value) {
		return new IntNum(value);
	}

	public static IntNum make(long value) {
		return new IntNum(BigInteger.valueOf(value));
	}

	public static IntNum make(int value) {
		return make((long) value);
	}

	/**
	 * The two's complement number held in 32-bit words, least significant first: {-1, 0} is
	 * 4294967295, {-1} is -1.
	 */
	public static IntNum make(int[] words) {
		BigInteger value = BigInteger.valueOf(words[words.length - 1]);
		for (int i = words.length - 1; --i >= 0; ) {
			value = value.shiftLeft(32).or(BigInteger.valueOf(words[i] & 0xffffffffL));
		}
		return new IntNum(value);
	}

	/** An integral Java number (IntNum, Integer, Long, Short, Byte, BigInteger) as an IntNum; null for anything else. */
	public static IntNum asIntNum(Object number) {
		if (number instanceof IntNum) {
			return (IntNum) number;
		}
		if (number instanceof Integer || number instanceof Long || number instanceof Short || number instanceof Byte) {
			return make(((Number) number).longValue());
		}
		return number instanceof BigInteger ? new IntNum((BigInteger) number) : null;
	}

	public BigInteger toBigInteger() {
		return value;
	}

	/** The low 32 bits: an unsigned colour 4294967295 gives -1. */
	@Override
	public int intValue() {
		return value.intValue();
	}

	@Override
	public long longValue() {
		return value.longValue();
	}

	@Override
	public float floatValue() {
		return value.floatValue();
	}

	@Override
	public double doubleValue() {
		return value.doubleValue();
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof IntNum && value.equals(((IntNum) other).value);
	}

	@Override
	public int hashCode() {
		return value.hashCode();
	}

	@Override
	public String toString() {
		return value.toString();
	}
}
