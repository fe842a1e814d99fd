package unnamed;

/** Stand-in for the R8 helper grab-bag of failures: a when with no matching branch. */
public final class BranchErrors {
    private BranchErrors() {}

    public static void noMatch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
