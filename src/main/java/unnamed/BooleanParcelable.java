/*
 * Wraps a single boolean in a Play services safe-parcel object. Equality and hashing depend only
 * on that boolean, so two instances holding the same value compare equal and hash alike.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class BooleanParcelable extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    /**
     * The CREATOR is an IndexedCreator built with selector 10, and it owns the reading side.
     */
    public static final Parcelable.Creator<BooleanParcelable> CREATOR = new IndexedCreator(10);

    public final boolean value;

    public BooleanParcelable(boolean z) {
        this.value = z;
    }

    @Override
    public final boolean equals(Object obj) {
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof BooleanParcelable)) {
            return false;
        }
        return this.value == ((BooleanParcelable) obj).value;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{Boolean.valueOf(this.value)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader returns the header's start position, which finishObjectHeader needs to
        // fill in the object's length. The boolean is written between them as field id 1.
        int start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeBoolean(parcel, 1, this.value);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
