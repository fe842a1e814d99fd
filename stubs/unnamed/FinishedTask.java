package unnamed;

/** Stand-in for a Play services task (not served): cancelled, or done with a result or an error. */
public final class FinishedTask {
    public boolean canceled;
    public boolean complete;
    public Object result;
    public Exception exception;

    public void setResult(Object value) {
        result = value;
        complete = true;
    }

    public boolean isSuccessful() {
        return complete && !canceled && exception == null;
    }

    public Object getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }
}
