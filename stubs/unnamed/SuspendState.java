package unnamed;

/** Stand-in for the pending state that ResumableCoroutine spills across a suspension (no member is read). */
public interface SuspendState {
}
