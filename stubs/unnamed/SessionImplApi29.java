package unnamed;

import android.content.Context;

/** Stand-in for media-compat's API 29 controller implementation (not served). */
public class SessionImplApi29 extends SessionImplBase {
    public SessionImplApi29(Context context, SessionTokenHolder token) {
        super(context, token);
    }
}
