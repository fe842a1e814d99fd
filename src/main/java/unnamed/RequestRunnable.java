package unnamed;

/** Runs on the UI thread what a download fetch does when no response came (kind 0: its failure callback). */
public final class RequestRunnable implements Runnable {
    public final int kind;
    public final kotlin.jvm.functions.Function0 request;

    public RequestRunnable(int kind, kotlin.jvm.functions.Function0 request) {
        this.kind = kind;
        this.request = request;
    }

    @Override
    public final void run() {
        this.request.invoke();
    }
}
