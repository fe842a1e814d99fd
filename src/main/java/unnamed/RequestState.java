/*
 * Holds the mutable state of one request: the values passed at construction, a started flag, an
 * empty queue of pending items, and a status starting at IDLE.
 */
package unnamed;

import java.util.ArrayDeque;

import androidx.media3.common.Timeline;

public final class RequestState {
    public boolean started;
    public final Object tag;
    public final Config config;
    public SessionCommands state;
    public RequestStatus parameters;
    public Timeline fallback;
    public Policy policy;
    public final ArrayDeque pending;
    public RequestStatus status;

    public RequestState(Object tag, Config config, SessionCommands sessionCommands, RequestStatus requestStatus, Timeline timeline, Policy policy) {
        this.tag = tag;
        this.config = config;
        this.state = sessionCommands;
        // The RequestStatus argument goes to parameters, while status always starts at IDLE.
        this.parameters = requestStatus;
        this.fallback = timeline;
        this.policy = policy;
        this.pending = new ArrayDeque();
        this.status = RequestStatus.IDLE;
    }
}
