package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Stand-in for Material's datepicker UtcDates (package-private in the served library): calendars
 * and formats in UTC, as CalendarMonth uses them.
 */
public final class UtcDateHelper {
    private UtcDateHelper() {}

    /** A UTC calendar at [source]'s day (the time of day cleared), or a cleared one (for the caller to set) where it is null. */
    public static Calendar createCalendar(Calendar source) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        if (source == null) return utc;
        utc.set(source.get(Calendar.YEAR), source.get(Calendar.MONTH), source.get(Calendar.DAY_OF_MONTH));
        return utc;
    }

    /** [calendar]'s day as a UTC calendar. */
    public static Calendar copy(Calendar calendar) {
        return createCalendar(calendar);
    }

    /** A UTC date format of [pattern] (month and year where it is empty) in [locale]. */
    public static SimpleDateFormat createFormat(String pattern, Locale locale) {
        SimpleDateFormat format = new SimpleDateFormat(pattern.isEmpty() ? "LLLL y" : pattern, locale);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }
}
