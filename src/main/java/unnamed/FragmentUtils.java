/*
 * Fragment strict-mode helpers. reportFragmentReuse builds a FragmentReuseViolation and logs it at
 * debug level when FragmentManager logging allows it. It then walks the fragment's parent chain,
 * which returns the shared NO_OP_ROOT holder.
 */
package unnamed;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.strictmode.FragmentReuseViolation;
import androidx.fragment.app.strictmode.Violation;

public abstract class FragmentUtils {
    public static final SingletonHolder NO_OP_ROOT = SingletonHolder.INSTANCE;

    public static final SingletonHolder traverseParents(Fragment fragment) {
        // Walks up through getParentFragment until it reaches null. For each added fragment the
        // parent manager is fetched but not kept, and the result is NO_OP_ROOT whatever the chain
        // holds.
        while (fragment != null) {
            if (fragment.isAdded()) {
                fragment.getParentFragmentManager();
            }
            fragment = fragment.getParentFragment();
        }
        return NO_OP_ROOT;
    }

    public static final void logStrictModeViolation(Violation violation) {
        // Level 3 is Log.DEBUG; the message names the class of the violating fragment and attaches
        // the violation as the throwable.
        if (FragmentManager.isLoggingEnabled(3)) {
            Log.d("FragmentManager", "StrictMode violation in ".concat(violation.getFragment().getClass().getName()), violation);
        }
    }

    public static final void reportFragmentReuse(Fragment fragment, String previousFragmentId) {
        logStrictModeViolation(new FragmentReuseViolation(fragment, previousFragmentId));
        traverseParents(fragment).getClass();
    }
}
