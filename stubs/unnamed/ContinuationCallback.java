package unnamed;

/** Stand-in for Play services' continueWith callback (obfuscated there): when the task is done, the handler's value or failure completes the source. */
public final class ContinuationCallback implements TaskSource.CompletionCallback {
    public final RequestHandler handler;
    public final TaskSource completion;
    public final int kind;

    public ContinuationCallback(RequestHandler handler, TaskSource completion, int kind) {
        this.handler = handler;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public void onComplete(FinishedTask task) {
        Object value;
        try {
            value = handler.then(task);
        } catch (Exception e) {
            completion.setException(e);
            return;
        }
        completion.setResult(value);
    }
}
