/*
 * Holds one calendar month for comparison, parceling and display. The constructor moves the given
 * calendar to day 1, copies it through UtcDateHelper and caches the month, year, week length,
 * month length and starting milliseconds; the factories build that calendar from a year and month
 * or from milliseconds. Equality and hashing use only month and year, while ordering compares the
 * stored calendars. Only year and month go into a parcel, and the title is formatted on first use
 * and then kept.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public final class CalendarMonth implements Comparable, Parcelable {
    public static final Parcelable.Creator<CalendarMonth> CREATOR = new IndexedParcelCreator(4);
    public final Calendar calendar;
    public final int daysInMonth;
    public final int daysInWeek;
    public final int month;
    public String title;
    public final long timeInMillis;
    public final int year;

    /**
     * The caller's calendar is changed: field 5 (DAY_OF_MONTH) is set to 1 before the copy, so
     * timeInMillis marks the month's first day. Field 2 is MONTH and field 1 is YEAR.
     * getMaximum(7) gives the week length, and getActualMaximum(5) gives this month's length, for
     * example 29 for February in a leap year.
     */
    public CalendarMonth(Calendar calendar) {
        calendar.set(5, 1);
        Calendar utcCalendar = UtcDateHelper.copy(calendar);
        this.calendar = utcCalendar;
        this.month = utcCalendar.get(2);
        this.year = utcCalendar.get(1);
        this.daysInWeek = utcCalendar.getMaximum(7);
        this.daysInMonth = utcCalendar.getActualMaximum(5);
        this.timeInMillis = utcCalendar.getTimeInMillis();
    }

    /**
     * The month is the zero-based Calendar.MONTH value, so 0 means January.
     */
    public static CalendarMonth ofYearMonth(int i, int i2) {
        Calendar created = UtcDateHelper.createCalendar(null);
        created.set(1, i);
        created.set(2, i2);
        return new CalendarMonth(created);
    }

    public static CalendarMonth ofMillis(long j) {
        Calendar created = UtcDateHelper.createCalendar(null);
        created.setTimeInMillis(j);
        return new CalendarMonth(created);
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        return compareMonths((CalendarMonth) obj);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarMonth)) {
            return false;
        }
        CalendarMonth calendarMonth = (CalendarMonth) obj;
        return this.month == calendarMonth.month && this.year == calendarMonth.year;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.month), Integer.valueOf(this.year)});
    }

    /**
     * Compares the instants of the two stored calendars, not just their year and month fields.
     */
    public final int compareMonths(CalendarMonth calendarMonth) {
        return this.calendar.compareTo(calendarMonth.calendar);
    }

    /**
     * title stays null until the first call; the formatted text is then cached and reused.
     */
    public final String getTitle() {
        if (this.title == null) {
            long millis = this.calendar.getTimeInMillis();
            this.title = UtcDateHelper.createFormat("", Locale.getDefault()).format(new Date(millis));
        }
        return this.title;
    }

    /**
     * Gregorian example: this month is year Y, month 10 and the other is year Y+1, month 1, so (1
     * × 12) + (1 − 10) = 3. Any other calendar type goes to failIllegalArgumentMessage, and 0 is
     * returned only if that call returns.
     */
    public final int monthsBetween(CalendarMonth calendarMonth) {
        if (this.calendar instanceof GregorianCalendar) {
            return ((calendarMonth.year - this.year) * 12) + (calendarMonth.month - this.month);
        }
        GeckoResultHelper.failIllegalArgumentMessage("Only Gregorian calendars are supported.");
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.year);
        parcel.writeInt(this.month);
    }
}
