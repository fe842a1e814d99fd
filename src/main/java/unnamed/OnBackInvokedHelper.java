/*
 * Wraps the platform's back-invocation API in static helpers. createCallback turns a Runnable into
 * a callback, and registerCallback and unregisterCallback take Object arguments that they cast to
 * the platform types.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class OnBackInvokedHelper {
    public static OnBackInvokedDispatcher findDispatcher(View view) {
        return view.findOnBackInvokedDispatcher();
    }

    public static OnBackInvokedCallback createCallback(Runnable onBackInvoked) {
        Objects.requireNonNull(onBackInvoked);
        // Each call builds a new callback object. Unregistering needs the very instance that was
        // registered, not a fresh one made from the same Runnable.
        return onBackInvoked::run;
    }

    public static void registerCallback(Object dispatcher, Object callback) {
        OnBackInvokedDispatcher d = (OnBackInvokedDispatcher) dispatcher;
        OnBackInvokedCallback c = (OnBackInvokedCallback) callback;
        // 1000000 is passed as the registration priority.
        d.registerOnBackInvokedCallback(1000000, c);
    }

    public static void unregisterCallback(Object dispatcher, Object callback) {
        OnBackInvokedDispatcher d = (OnBackInvokedDispatcher) dispatcher;
        OnBackInvokedCallback c = (OnBackInvokedCallback) callback;
        d.unregisterOnBackInvokedCallback(c);
    }
}
