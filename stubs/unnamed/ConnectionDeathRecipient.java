package unnamed;

import android.os.IBinder;

/** Stand-in for MediaBrowserServiceCompat's per-client death recipient (internal). */
public final class ConnectionDeathRecipient implements IBinder.DeathRecipient {
    public final Runnable onDeath;

    public ConnectionDeathRecipient(Runnable onDeath) {
        this.onDeath = onDeath;
    }

    @Override
    public void binderDied() {
        onDeath.run();
    }
}
