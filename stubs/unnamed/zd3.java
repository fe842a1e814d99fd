package unnamed;

/**
 * Stand-in for Material's UtcDates.getTodayCalendar (package-private in the served library).
 */
public final class zd3 {
    /** Today at midnight, UTC. */
    public static java.util.Calendar d() {
        java.util.Calendar today = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
        today.set(java.util.Calendar.HOUR_OF_DAY, 0);
        today.set(java.util.Calendar.MINUTE, 0);
        today.set(java.util.Calendar.SECOND, 0);
        today.set(java.util.Calendar.MILLISECOND, 0);
        return today;
    }
}
