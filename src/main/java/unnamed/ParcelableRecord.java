package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecord extends ParcelableBase {
    /** Creator */
    public static final Parcelable.Creator<ParcelableRecord> CREATOR =
            new ParcelableCreator(0);

    public final int statusCode;
    public final ResolutionData resolution;
    public final PayloadData payload;

    public ParcelableRecord(int statusCode, ResolutionData resolution, PayloadData payload) {
        super();
        this.statusCode = statusCode;
        this.resolution = resolution;
        this.payload = payload;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Every field must be written between beginObjectHeader and finishObjectHeader, and
        // finishObjectHeader takes the position returned here.
        int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Field 1 is the status code, written as a raw int right after its header.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(statusCode);
        ParcelWriter.writeParcelable(parcel, 2, resolution, flags);
        ParcelWriter.writeParcelable(parcel, 3, payload, flags);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
