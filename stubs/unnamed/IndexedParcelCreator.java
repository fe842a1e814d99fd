package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the Parcelable creator that the build merged for Material's datepicker parcels,
 * picked by kind: kind 4 reads a CalendarMonth (year, then month).
 */
public final class IndexedParcelCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 4:
                int year = parcel.readInt();
                return CalendarMonth.ofYearMonth(year, parcel.readInt());
            default:
                throw new UnsupportedOperationException("parcel kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 4:
                return new CalendarMonth[size];
            default:
                return new Object[size];
        }
    }
}
