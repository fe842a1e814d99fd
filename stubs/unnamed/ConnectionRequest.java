package unnamed;

import android.os.Parcel;

/** Stand-in for a Play services connection request (not served): written to a parcel. */
public class ConnectionRequest {
    public String payload;

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(payload);
    }
}
