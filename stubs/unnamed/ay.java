package unnamed;

/** Stand-in for the (obfuscated) type of the local that SuspendContinuation3 spills across a suspension (no member is read). */
public interface ay {
}
