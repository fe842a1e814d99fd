package unnamed;

import android.content.Context;

import com.google.common.base.Supplier;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for a Play services flag client's version state (obfuscated there; a CallDispatcher):
 * the current version's supplier, state bits (0x40: listener registered), the listeners, the
 * pending load and its lock, the context and the config service's supplier.
 */
public class VersionHolder extends CallDispatcher {
    public Supplier versionProvider;
    public volatile int state;
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public volatile AsyncResult pendingVersion;
    public final Object lock = new Object();
    public Context context;
    public Supplier serviceProvider;
}
