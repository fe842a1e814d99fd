package unnamed;

/** Stand-in for a Play services client wrapper that turns its Tasks into futures (obfuscated there). */
public final class ApiFutureAdapter {
    public final ApiClient client;

    public ApiFutureAdapter(ApiClient client) {
        this.client = client;
    }

    /** A task that is already a future stays as it is; a Play services Task cannot be had here. */
    public static ListenableTask toFuture(Object task) {
        if (task instanceof ListenableTask) {
            return (ListenableTask) task;
        }
        throw new UnsupportedOperationException("Play services tasks are not available in this build");
    }
}
