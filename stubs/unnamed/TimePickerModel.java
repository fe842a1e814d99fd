package unnamed;

/**
 * Stand-in for Material's timepicker TimeModel (package-private in the served library): a time of
 * day in a 12-hour (format 0) or 24-hour (format 1) clock.
 */
public class TimePickerModel {
    public final int format;
    public int hour;
    public int minute;

    public TimePickerModel(int format) {
        this.format = format;
    }

    /** The hour as the clock shows it: 0 to 23 in 24-hour format, 1 to 12 otherwise. */
    public int hourForDisplay() {
        if (format == 1) return hour % 24;
        int twelve = hour % 12;
        return twelve == 0 ? 12 : twelve;
    }

    public int getDisplayHour() {
        return hourForDisplay();
    }
}
