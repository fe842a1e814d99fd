/*
 * Wraps KeyguardManager.createConfirmDeviceCredentialIntent so callers get the intent that asks
 * the user to confirm the device credential, shown with the given title and message.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Intent;

public abstract class CredentialIntents {
    public static Intent createCredentialIntent(KeyguardManager manager, CharSequence title, CharSequence message) {
        return manager.createConfirmDeviceCredentialIntent(title, message);
    }
}
