/*
 * Lifecycle observer that ties one key of a StateRegistry to a listener. On start it registers the
 * restorer and listener, then delivers any pending value and any saved value for the key; both are
 * removed on delivery, so neither is delivered again. On stop it drops the registration, and on
 * destroy it unregisters the key from the registry.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;

public final class SavedStateObserver implements LifecycleEventObserver {
    public final StateRegistry host;
    public final String key;
    public final  ValueRestorer restorer;
    public final ResultListener observer;

    public SavedStateObserver(StateRegistry registry, String key, ResultListener observer, ValueRestorer restorer) {
        this.host = registry;
        this.key = key;
        this.observer = observer;
        this.restorer = restorer;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        StateRegistry registry = host;
        Bundle savedState = registry.savedState;
        HashMap restorers = registry.restorers;
        HashMap pending = registry.pending;
        boolean v = LifecycleEvent.ON_START.equals(event);


        final String key = this.key;
        if (v) {
            final ValueRestorer vr = restorer;
            final ResultListener observer = this.observer;
            restorers.put(key, new RestorerEntry(vr, observer));
            // A pending value is delivered before a saved one, so the listener can receive two
            // results on one start, with the saved one last.
            boolean pj = pending.containsKey(key);
            if (pj) {
                Object pendingValue = pending.get(key);
                pending.remove(key);
                observer.onResult(pendingValue);
            }

            SavedValue bundle = savedState.getParcelable(key);
            if (bundle != null) {
                savedState.remove(key);
                // The restorer receives both the stored value and its version, and its output is
                // what the listener gets.
                int version = bundle.version;
                observer.onResult(vr.restore(bundle.value, version));
            }

        } else if (LifecycleEvent.ON_STOP.equals(event)) {
            restorers.remove(key);
        } else if (LifecycleEvent.ON_DESTROY.equals(event)) {
            registry.unregister(key);
        }
    }

}
