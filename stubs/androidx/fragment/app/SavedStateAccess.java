package androidx.fragment.app;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;

/**
 * The saved-state providers that the served ComponentActivity, FragmentActivity and FragmentManager
 * register as private lambdas, which the first commit's SavedStateSupplier copy calls: rebuilt over
 * their public and package-private parts.
 */
public final class SavedStateAccess {
    private SavedStateAccess() {
    }

    /** ComponentActivity's provider: the activity result registry's state. */
    public static Bundle saveResults(ComponentActivity activity) {
        Bundle state = new Bundle();
        activity.getActivityResultRegistry().onSaveInstanceState(state);
        return state;
    }

    /** FragmentActivity's provider: marks its fragments created and stops their lifecycle. */
    public static Bundle saveLifecycle(FragmentActivity activity) {
        activity.markFragmentsCreated();
        activity.mFragmentLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        return new Bundle();
    }

    /** FragmentManager's provider: all of its state. */
    public static Bundle saveAllState(FragmentManager manager) {
        return manager.saveAllStateInternal();
    }
}
