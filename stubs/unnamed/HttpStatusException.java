package unnamed;

import java.io.IOException;

/** Stand-in for media3's invalid response code exception as the tracker reads it (not served under this form). */
public class HttpStatusException extends IOException {
    public final int statusCode;

    public HttpStatusException(int statusCode) {
        super("Response code: " + statusCode);
        this.statusCode = statusCode;
    }
}
