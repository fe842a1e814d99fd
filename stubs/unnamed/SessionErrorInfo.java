package unnamed;

import android.os.Bundle;

/** Stand-in for media3-session SessionError under the copies' argument order: message, code, extras. */
public final class SessionErrorInfo {
    public final String message;
    public final int code;
    public final Bundle extras;

    public SessionErrorInfo(String message, int code, Bundle extras) {
        this.message = message;
        this.code = code;
        this.extras = extras;
    }

    /** Bundled as the served SessionError of the same code, message and extras. */
    public Bundle toBundle() {
        return new androidx.media3.session.SessionError(code, message, extras).toBundle();
    }
}
