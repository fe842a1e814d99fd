package unnamed;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for WorkManager's broadcast-receiver constraint tracker state (not public in the served
 * library): the listeners, the lock they are changed under, and the one receiver they share.
 */
public final class ReceiverManager {
    public final Object lock = new Object();
    public final Set listeners = new LinkedHashSet();
    public final Context context;
    public final Object receiver;

    public ReceiverManager(Context context, Object receiver) {
        this.context = context;
        this.receiver = receiver;
    }
}
