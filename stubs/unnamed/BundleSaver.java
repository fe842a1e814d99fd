package unnamed;

import androidx.savedstate.SavedStateRegistry;

/** Stand-in for savedstate's SavedStateProvider under the first commit's name: saves a state as a Bundle. */
public interface BundleSaver extends SavedStateRegistry.SavedStateProvider {
}
