package unnamed;

/** Takes an error that a bound reference (ReceiverFunction kind 13) hands on. */
public interface ErrorHandler {
    void onError(Throwable error);
}
