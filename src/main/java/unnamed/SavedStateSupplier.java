/*
 * Produces a saved-state Bundle from one of four sources chosen by kind. Kinds 0 to 2 delegate to
 * SavedStateAccess for an activity, a fragment activity or a fragment manager. Any other kind
 * flattens a StateHandle: current flow values and provider results are first written back through
 * set, and then its values map is turned into key-value pairs for bundleOf.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class SavedStateSupplier implements BundleSaver {
    public final int kind;
    public final Object source;

    /**
     * obj must be of the type that kind selects in saveState, or the cast there throws.
     */
    public SavedStateSupplier(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Bundle saveState() {
        switch (this.kind) {
            case 0:
                return androidx.fragment.app.SavedStateAccess.saveResults((ComponentActivity) this.source);
            case 1:
                return androidx.fragment.app.SavedStateAccess.saveLifecycle((FragmentActivity) this.source);
            case 2:
                return androidx.fragment.app.SavedStateAccess.saveAllState((androidx.fragment.app.FragmentManager) this.source);
            default:
                StateHandle stateHandle = (StateHandle) this.source;
                // Looping over a copy means any change set makes to the handle's live maps cannot
                // disturb the iteration.
                for (Map.Entry entry : (Set<Map.Entry>) MapUtils.copyOf((LinkedHashMap) stateHandle.flows).entrySet()) {
                    stateHandle.set((String) entry.getKey(), ((kotlinx.coroutines.flow.MutableStateFlow) entry.getValue()).getValue());
                }
                // Providers run after flows, so a key present in both ends up holding the
                // provider's Bundle.
                for (Map.Entry entry2 : (Set<Map.Entry>) MapUtils.copyOf((LinkedHashMap) stateHandle.providers).entrySet()) {
                    stateHandle.set((String) entry2.getKey(), ((BundleSaver) entry2.getValue()).saveState());
                }
                LinkedHashMap values = (LinkedHashMap) stateHandle.values;
                KeyValuePair[] pairs;
                // An empty map yields an empty array and so a Bundle with no entries. Otherwise
                // the pairs follow the LinkedHashMap's insertion order.
                if (values.isEmpty()) {
                    pairs = new KeyValuePair[0];
                } else {
                    ArrayList list = new ArrayList<>(values.size());
                    for (Map.Entry entry3 : (Set<Map.Entry>) values.entrySet()) {
                        String key = (String) entry3.getKey();
                        Object value = entry3.getValue();
                        list.add(new KeyValuePair(key, value));
                    }
                    pairs = (KeyValuePair[]) list.toArray(new KeyValuePair[0]);
                }
                return BundleUtils.bundleOf(Arrays.copyOf(pairs, pairs.length));
        }
    }
}
