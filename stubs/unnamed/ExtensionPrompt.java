package unnamed;

import android.app.Activity;

/** Stand-in for the extension install prompt's holder: the activity it shows on. */
public final class ExtensionPrompt {
    public final Activity activity;

    public ExtensionPrompt(Activity activity) {
        this.activity = activity;
    }
}
