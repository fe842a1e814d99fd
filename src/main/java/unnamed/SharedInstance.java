/*
 * Lazily creates one process-wide ServiceClient under the INSTANCE monitor, so concurrent first
 * calls build only one client and every later call returns that cached client.
 */
package unnamed;

import android.content.Context;

public final class SharedInstance {
    public static final SharedInstance INSTANCE = new SharedInstance();
    public ServiceClient cache = null;

    public static ServiceClient getInstance(Context context) {
        SharedInstance sharedInstance = INSTANCE;
        ServiceClient client;
        synchronized (sharedInstance) {
            client = sharedInstance.cache;
            if (client == null) {
                // Prefers the application context so the long-lived client keeps that rather than
                // the caller's context; it falls back to the given context when
                // getApplicationContext returns null.
                if (context.getApplicationContext() != null) {
                    context = context.getApplicationContext();
                }
                client = new ProcessServiceClient(context, 1);
                sharedInstance.cache = client;
            }
        }
        return client;
    }
}
