package unnamed;

/** Stand-in for the R8 helper grab-bag of failures: a when with no matching branch. */
public final class Logger {
    private Logger() {}

    public static void failUnknownBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
