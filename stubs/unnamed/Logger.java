package unnamed;

/** Stand-in for an R8 helper grab-bag of the shrunk build (Kotlin's when-branch failure): the members these files call. */
public final class Logger {
    private Logger() {
    }

    /** A sealed type reached a value none of its branches takes. */
    public static void noMatchingBranch() {
        throw new IllegalStateException("no branch matches");
    }
}
