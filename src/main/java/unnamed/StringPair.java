/*
 * Carries two strings as a Parcelable, written first then second. Its static CREATOR is a
 * StringPairCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPair implements Parcelable {
    public static final StringPairCreator CREATOR = new StringPairCreator();
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Write order sets the parcel layout, so reading must take first before second.
        parcel.writeString(this.first);
        parcel.writeString(this.second);
    }
}
