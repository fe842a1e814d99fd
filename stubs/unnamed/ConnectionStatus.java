package unnamed;

import android.app.PendingIntent;

/** Stand-in for Play services' ConnectionResult (not served): a status code, a resolution and a message. */
public final class ConnectionStatus {
    public final int statusCode;
    public final PendingIntent resolution;
    public final String message;

    public ConnectionStatus(int statusCode, PendingIntent resolution, String message) {
        this.statusCode = statusCode;
        this.resolution = resolution;
        this.message = message;
    }
}
