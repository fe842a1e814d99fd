/*
 * Immutable key of one int and two shorts that compares and hashes by all three values. It writes
 * itself into a Parcel as three numbered fields, and the CREATOR built from CreatorFactory turns
 * such a Parcel back into a key.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class CompositeKey extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<CompositeKey> CREATOR = new CreatorFactory(13);
    public final int value;
    public final short major;
    public final short minor;

    public CompositeKey(int i, short s, short s2) {
        this.value = i;
        this.major = s;
        this.minor = s2;
    }

    @Override
    public final boolean equals(Object obj) {
        // A null argument fails the instanceof test, so equals(null) returns false without
        // reaching the cast.
        if (!(obj instanceof CompositeKey)) {
            return false;
        }
        CompositeKey other = (CompositeKey) obj;
        return this.value == other.value && this.major == other.major && this.minor == other.minor;
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the three fields that equals compares, so equal keys always produce equal
        // hash codes.
        return Objects.hash(Integer.valueOf(this.value), Short.valueOf(this.major), Short.valueOf(this.minor));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields 1 to 3 are written between beginObjectHeader and finishObjectHeader, which takes
        // the start position returned here. Each field header carries 4, and every value, the two
        // shorts included, is written as a 4-byte int.
        int start = LineSpacing.beginObjectHeader(parcel, 20293);
        LineSpacing.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.value);
        LineSpacing.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.major);
        LineSpacing.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(this.minor);
        LineSpacing.finishObjectHeader(parcel, start);
    }
}
