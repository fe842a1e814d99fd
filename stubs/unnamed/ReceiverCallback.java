package unnamed;

/** Stand-in for media3-session MediaSessionStub.ControllerPlayerTask's caller form: a task run for a controller's result receiver under a sequence number. */
public interface ReceiverCallback {
    void onResult(ResultReceiver receiver, int sequence);
}
