// Stand-in for Kawa's gnu.lists.FString: a Scheme string.
package gnu.lists;

/**
 * Immutable in this stub, unlike Kawa's mutable FString.
 */
public class FString implements CharSequence {
	private final String value;

	public FString(CharSequence value) {
		this.value = value.toString();
	}

	@Override
	public int length() {
		return value.length();
	}

	@Override
	public char charAt(int index) {
		return value.charAt(index);
	}

	@Override
	public CharSequence subSequence(int start, int end) {
		return new FString(value.substring(start, end));
	}

	@Override
	public String toString() {
		return value;
	}
}
