package unnamed;

import java.util.LinkedHashMap;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Stand-in for lifecycle's SavedStateHandle implementation as the SavedStateSupplier copy reads it:
 * its values, the flows that mirror some of them and the providers saved under a key.
 */
public final class StateHandle {
    public final LinkedHashMap<String, Object> values = new LinkedHashMap<>();
    public final LinkedHashMap<String, MutableStateFlow<Object>> flows = new LinkedHashMap<>();
    public final LinkedHashMap<String, BundleSaver> providers = new LinkedHashMap<>();

    public void set(String key, Object value) {
        values.put(key, value);
        MutableStateFlow<Object> flow = flows.get(key);
        if (flow != null) {
            flow.setValue(value);
        }
    }
}
