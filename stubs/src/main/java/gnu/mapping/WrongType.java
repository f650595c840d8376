// Stand-in for Kawa's gnu.mapping.WrongType: an argument of the wrong type, named by procedure and position.
package gnu.mapping;

public class WrongType extends IllegalArgumentException {
	public final String procname;
	/** The argument's position, from 1 (0: not told). */
	public final int number;
	public final transient Object argValue;

	public WrongType(ClassCastException cause, String procname, int number, Object argValue) {
		super("Argument " + (number > 0 ? "#" + number + " " : "") + "'" + argValue + "' to '" + procname + "' has wrong type", cause);
		this.procname = procname;
		this.number = number;
		this.argValue = argValue;
	}
}
