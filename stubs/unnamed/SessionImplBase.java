package unnamed;

import android.content.Context;

/** Stand-in for media-compat's controller implementation (not served): the context and token it was made with. */
public class SessionImplBase {
    public final Context context;
    public final SessionTokenHolder token;

    public SessionImplBase(Context context, SessionTokenHolder token) {
        this.context = context;
        this.token = token;
    }
}
