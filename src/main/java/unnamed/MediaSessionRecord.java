/*
 * Keeps live sessions in a process-wide map guarded by sLock and owns the SessionImpl built from
 * the constructor's arguments. The constructor registers the record before it creates sessionImpl.
 * release unregisters the record by sessionImpl.id and then releases sessionImpl.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;

public class MediaSessionRecord {
    public static final Object sLock = new Object();
    public static final HashMap sSessions = new HashMap();
    public SessionController controller;
    public final SessionImpl sessionImpl;

    public MediaSessionRecord(Context context, PlayerInterface player, ImmutableItems items, ImmutableItems moreItems, ImmutableItems extraItems, SessionCallback callback, Bundle bundle, Bundle bundle2, SessionHelper helper) {
        Object obj = sLock;
        // The check and the insert happen under one lock, so two records cannot both pass the
        // duplicate test. A duplicate key throws IllegalStateException before sessionImpl is
        // built.
        synchronized (obj) {
            HashMap map = sSessions;
            if (map.containsKey("")) {
                throw new IllegalStateException("Session ID must be unique. ID=");
            }
            map.put("", this);
        }
        this.sessionImpl = new SessionImpl(this, context, player, items, moreItems, extraItems, callback, bundle, bundle2, helper);
    }

    public final void release() {
        try {
            synchronized (sLock) {
                sSessions.remove(this.sessionImpl.id);
            }
            // Any exception from the removal or from sessionImpl.release is swallowed, so release
            // never throws.
            this.sessionImpl.release();
        } catch (Exception e) {
            // Errors during release are ignored.
        }
    }
}
