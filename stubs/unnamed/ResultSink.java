package unnamed;

/** Stand-in for a coroutine-side receiver of one value (a library internal not served in this form). */
public interface ResultSink {
    void deliver(CoroutineValue value);
}
