package unnamed;

import android.app.Activity;

/** Stand-in for the download fetch that CompositeCallback kind 1 answers (nothing in the first commit creates it): its activity. */
public final class ResponseInterceptor {
    public final Activity activity;

    public ResponseInterceptor(Activity activity) {
        this.activity = activity;
    }
}
