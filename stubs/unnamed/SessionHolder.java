package unnamed;

import androidx.room.IMultiInstanceInvalidationService;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the state of Room's internal MultiInstanceInvalidationClient (room-runtime 2.8.4):
 * the bound service, the client id it gave, and whether the client has stopped.
 */
public final class SessionHolder {
    public final AtomicBoolean stopped = new AtomicBoolean(false);
    public IMultiInstanceInvalidationService service;
    public int clientId;
}
