package unnamed;

/** Stand-in for Guava's FutureCallback (Guava is not served): a future's value or its failure. */
public interface FutureResultCallback {
    void onSuccess(Object value);

    void onFailure(Throwable failure);
}
