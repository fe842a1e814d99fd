package unnamed;

/** Stand-in for Play services' delivery of a pending request as CompositeCallback kind 1 names it: it runs the request once ready. */
public final class RequestRunnable implements Runnable {
    public final int kind;
    public final PendingRequest request;

    public RequestRunnable(int kind, PendingRequest request) {
        this.kind = kind;
        this.request = request;
    }

    @Override
    public void run() {
        if (request.isReady()) {
            request.handle(com.google.android.gms.common.ConnectionResult.RESULT_SUCCESS);
        }
    }
}
