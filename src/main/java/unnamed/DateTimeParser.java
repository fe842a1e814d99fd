/*
 * Parses ISO local date-time text into a LocalDateTime and reports null instead of throwing. It
 * also exposes a shared instance and a week pattern whose groups capture a year of four or more
 * digits and a two-digit week.
 */
package unnamed;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import kotlin.text.Regex;

final public class DateTimeParser {
    public final static DateTimeParser instance = new DateTimeParser();

    public final static Regex weekPattern = new Regex("(\\d{4,})-W(\\d{2})");

    // Returns null for null, empty or unparsable input.
    public static LocalDateTime parseLocalDateTime(String str) {
        if (str == null || str.length() <= 0) {
            return null;
        }
        Object delegate;
        try {
            delegate = LocalDateTime.parse(str, DateTimeFormatter.ISO_LOCAL_DATE_TIME);
        } catch (Throwable e) {
            // Any Throwable is wrapped, not only parse errors, so the check below turns every
            // failure into null.
            delegate = new Failure2(e);
        }
        if (delegate instanceof Failure2) {
            return null;
        }
        return (LocalDateTime) delegate;
    }

}
