package unnamed;

/** Stand-in for the scope that ResumableCoroutine spills across a suspension (no member is read). */
public interface SuspendScope {
}
