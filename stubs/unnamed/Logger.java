package unnamed;

/** Stand-in for R8's outlined failure of an exhaustive when that matched no branch. */
public final class Logger {
    public static void fail() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void failUnexpected() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
    private Logger() {}

    public static void failUnknownBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** The same failure under the name TaskDispatcher's import branch gives it. */
    public static void noMatchingBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
