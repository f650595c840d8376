// Stand-in for Kawa's gnu.kawa.functions.Format: format strings with ~A (display), ~% (newline) and ~~.
package gnu.kawa.functions;

public class Format {
	/** The format with each ~A replaced by the next argument; column is the output's starting column. */
	public static String formatToString(int column, Object format, Object... args) {
		String text = format.toString();
		StringBuilder out = new StringBuilder();
		int next = 0;
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c != '~' || i + 1 == text.length()) {
				out.append(c);
				continue;
			}
			char directive = Character.toUpperCase(text.charAt(++i));
			if (directive == 'A') {
				out.append(next < args.length ? String.valueOf(args[next++]) : "");
			} else {
				out.append(directive == '%' ? "\n" : String.valueOf(directive));
			}
		}
		return out.toString();
	}
}
