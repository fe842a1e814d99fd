package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the creator of the copy StringPair (its library is not named in the first commit):
 * reads the two strings back in the order writeToParcel writes them.
 */
public final class StringPairCreator implements Parcelable.Creator<StringPair> {
    @Override
    public StringPair createFromParcel(Parcel parcel) {
        String first = parcel.readString();
        return new StringPair(first, parcel.readString());
    }

    @Override
    public StringPair[] newArray(int size) {
        return new StringPair[size];
    }
}
