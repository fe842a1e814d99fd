package org.mozilla.gecko;

import android.content.Context;

/** Stand-in for GeckoView's Clipboard (the engine is not served). */
public final class Clipboard {
    private Clipboard() {
    }

    /** Tells the engine that the clipboard changed; no engine page reads it here. */
    public static void d(Context context) {
    }
}
