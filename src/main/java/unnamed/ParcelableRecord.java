/*
 * Parcelable value object holding a status code, a ConnectionStatus and a ResolveAccountResult. It
 * is written in the SafeParcel format and read back through CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecord extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    /** Creator */
    public static final Parcelable.Creator<ParcelableRecord> CREATOR =
            new ParcelableCreator(0);

    public final int statusCode;
    public final ConnectionStatus resolution;
    public final ResolveAccountResult payload;

    public ParcelableRecord(int statusCode, ConnectionStatus resolution, ResolveAccountResult payload) {
        super();
        this.statusCode = statusCode;
        this.resolution = resolution;
        this.payload = payload;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader reserves the header and returns its position. finishObjectHeader at
        // the end fills in the written length, so every field write must lie between the two
        // calls.
        int headerPosition = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 1, statusCode);
        // Fields take ids 1, 2 and 3. With the last argument false, a null value is left out of
        // the parcel rather than written as a null marker.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(parcel, 2, resolution, flags, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(parcel, 3, payload, flags, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
