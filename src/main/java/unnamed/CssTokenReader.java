/*
 * Reads CSS-like tokens from a ByteSlice, whose position, limit and data it uses directly. Callers
 * first skip whitespace and comments, then take either a run of identifier characters or, failing
 * that, a single byte. Both readers share one caller-supplied StringBuilder, which is cleared on
 * each read.
 */
package unnamed;

import java.util.regex.Pattern;

public final class CssTokenReader {
	/**
	 * Captures the quoted text inside a [voice="..."] selector, which may be empty.
	 */
	public static final Pattern VOICE_PATTERN = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
	/**
	 * A number with an optional fractional part followed by px, em or %; for example "1.5em" gives
	 * groups "1.5" and "em", while "1.em" does not match.
	 */
	public static final Pattern UNIT_PATTERN = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");
	public final ByteSlice reader = new ByteSlice();
	public final StringBuilder tokenBuffer = new StringBuilder();

	// Reads a run of identifier characters: letters, digits, '#', '-', '.' and '_'.
	public static String readToken(final ByteSlice reader, final StringBuilder builder) {
		builder.setLength(0);
		int i = reader.position;
		int limit = reader.limit;
		boolean done = false;
		while (i < limit && !done) {
			char ch = (char) reader.data[i];
			// A byte of 0x80 or above is sign-extended to a char of 0xFF80 or above, so it also
			// ends the token.
			if ((ch < 'A' || ch > 'Z') && (ch < 'a' || ch > 'z') && (ch < '0' || ch > '9') && ch != '#' && ch != '-' && ch != '.' && ch != '_') {
				done = true;
			}
			else {
				++i;
				builder.append(ch);
			}
		}
		// Position moves only past the bytes appended, so the stopping character is left for the
		// next read.
		reader.skipBytes(i - reader.position);
		return builder.toString();
	}

	/**
	 * Returns null when only whitespace and comments remain, the identifier run when there is one,
	 * and otherwise the next byte alone as a one-character string.
	 */
	public static String readTokenOrChar(final ByteSlice byteSlice, final StringBuilder sb) {
		skipWhitespaceAndComments(byteSlice);
		if (byteSlice.bytesLeft() == 0) {
			return null;
		}
		String token = readToken(byteSlice, sb);
		if (!token.isEmpty()) {
			return token;
		}
		StringBuilder sb2 = new StringBuilder();
		sb2.append((char) byteSlice.readUnsignedByte());
		return sb2.toString();
	}

	// Skips whitespace and /* ... */ comments; an unterminated comment runs to the limit.
	public static void skipWhitespaceAndComments(final ByteSlice reader) {
		boolean skipping = true;
		while (reader.bytesLeft() > 0 && skipping) {
			int position = reader.position;
			byte current = reader.data[position];
			if (((char)current == '\t' || (char)current == '\n' || (char)current == '\f' || (char)current == '\r') || (char)current == ' ') {
				reader.skipBytes(1);
			}
			else {
				int limit = reader.limit;
				// A lone '/' or a '/' not followed by '*' ends skipping, leaving it for the
				// caller.
				if (position + 2 > limit || current != '/' || reader.data[position + 1] != '*') {
					skipping = false;
					continue;
				}
				int end = position + 2;
				while (end + 1 < limit && ((char)reader.data[end] != '*' || (char)reader.data[end + 1] != '/')) {
					end++;
				}
				if (end + 2 > limit) {
					end = limit;
				}
				else {
					end += 2;
				}
				reader.skipBytes(end - reader.position);
			}
		}
	}
}
