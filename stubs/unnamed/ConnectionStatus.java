package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for Play services' ConnectionResult (not served): a status code, a resolution and a message. */
public final class ConnectionStatus implements Parcelable {
    public static final Parcelable.Creator<ConnectionStatus> CREATOR = new Parcelable.Creator<ConnectionStatus>() {
        @Override
        public ConnectionStatus createFromParcel(Parcel parcel) {
            return new ConnectionStatus(parcel.readInt(), PendingIntent.readPendingIntentOrNullFromParcel(parcel),
                    parcel.readString());
        }

        @Override
        public ConnectionStatus[] newArray(int size) {
            return new ConnectionStatus[size];
        }
    };

    public final int statusCode;
    public final PendingIntent resolution;
    public final String message;

    public ConnectionStatus(int statusCode, PendingIntent resolution, String message) {
        this.statusCode = statusCode;
        this.resolution = resolution;
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the three fields in order, without the version field and safe-parcel header that Play
     * services' ConnectionResult writes.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(statusCode);
        PendingIntent.writePendingIntentOrNullToParcel(resolution, parcel);
        parcel.writeString(message);
    }
}
