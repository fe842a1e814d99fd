package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;

/** Stand-in for appcompat's AppCompatDelegateImpl as AppLocaleTask reads it: a live delegate (listed in CompatDelegate.activeDelegates) and its context. */
public class CompatDelegateImpl extends CompatDelegate {
    public Context context;

    public CompatDelegateImpl(Context context) {
        this.context = context;
        synchronized (activeDelegates) {
            activeDelegates.add(new WeakReference<>(this));
        }
    }
}
