/*
 * Wraps one byte array as a safe-parcelable value. writeToParcel opens an object header, writes
 * the array under field id 2, then closes the header so the recorded size covers that field.
 * CREATOR rebuilds instances through an IndexedCreator built with index 21.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ByteArrayParcelable extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<ByteArrayParcelable> CREATOR = new IndexedCreator(21);
    public final byte[] bytes;

    public ByteArrayParcelable(byte[] bArr) {
        this.bytes = bArr;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeByteArray(parcel, 2, this.bytes, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
