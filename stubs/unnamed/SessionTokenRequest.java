package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

/** Stand-in for MediaBrowserServiceCompat's framework implementation (internal): pending extras and the service. */
public final class SessionTokenRequest {
    public final ArrayList<Bundle> pendingExtras = new ArrayList<>();
    public Object service;
}
