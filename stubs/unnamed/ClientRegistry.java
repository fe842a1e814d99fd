package unnamed;

import android.os.IBinder;

import java.util.HashMap;

/** Stand-in for a service's registry of its clients, by binder. */
public final class ClientRegistry extends HashMap<IBinder, Object> {
}
