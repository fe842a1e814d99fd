/*
 * Tracks listeners in a copy-on-write list plus an optional lifecycle binding per listener, and
 * runs onChanged after each removal.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry3
{
    public final CopyOnWriteArrayList<RegistryListener> listeners = new CopyOnWriteArrayList();
    public final HashMap<RegistryListener, ListenerBinding> bindings = new HashMap();
    public final Runnable onChanged;

    public ListenerRegistry3(Runnable onChanged)
    {
        this.onChanged = onChanged;
    }

    public final boolean isAnyListenerActive()
    {
        for (RegistryListener listener : listeners)
        {
            // Each entry must be a ListenerAdapter or the cast throws; the first one whose target
            // reports handled ends the scan with true.
            if (((ListenerAdapter)listener).target.isHandled())
            {
                return true;
            }
        }
        return false;
    }

    public final void removeListener(RegistryListener listener)
    {
        listeners.remove(listener);
        ListenerBinding binding = bindings.remove(listener);
        if (binding != null)
        {
            binding.lifecycle.removeObserver(binding.observer);
            binding.observer = null;
        }

        // Runs even when the listener was never registered.
        onChanged.run();
    }
}
