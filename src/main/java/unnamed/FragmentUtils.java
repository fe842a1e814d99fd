package unnamed;

import android.util.Log;

public abstract class FragmentUtils {
    public static final SingletonHolder NO_OP_ROOT = SingletonHolder.INSTANCE;

    /**
     * Follows parent links until null and always returns NO_OP_ROOT.
     */
    public static final SingletonHolder traverseParents(HostedFragment fragment) {
        while (fragment != null) {
            if (fragment.isAdded()) {
                fragment.getParentManager();
            }
            fragment = fragment.parent;
        }
        return NO_OP_ROOT;
    }

    public static final void logStrictModeViolation(StrictModeViolation violation) {
        // 3 is Log.DEBUG, matching the Log.d call below.
        if (FragmentRegistry.isLoggingEnabled(3)) {
            Log.d("FragmentManager", "StrictMode violation in ".concat(violation.fragment.getClass().getName()), violation);
        }
    }

    public static final void reportFragmentReuse(HostedFragment fragment, String previousFragmentId) {
        // The message names the fragment and its previous id.
        logStrictModeViolation(new StrictModeViolation(fragment, "Attempting to reuse fragment " + fragment + " with previous ID " + previousFragmentId));
        traverseParents(fragment).getClass();
    }
}
