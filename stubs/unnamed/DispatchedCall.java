package unnamed;

import java.util.concurrent.Callable;

/** Stand-in for the call that DispatchFunction kind 1 submits on the dispatcher's executor: it loads the request. */
public class DispatchedCall implements Callable {
    public final CallDispatcher dispatcher;
    public final CallRequest request;

    public DispatchedCall(CallDispatcher dispatcher, CallRequest request) {
        this.dispatcher = dispatcher;
        this.request = request;
    }

    @Override
    public Object call() {
        return request.load();
    }
}
