package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for Play services' GoogleApiManager (internal): its clients by API key. */
public final class ApiManager {
    public final Map<Object, ApiClient> clients = new ConcurrentHashMap<>();
}
