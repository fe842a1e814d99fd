package unnamed;

/**
 * Stand-in for a kotlinx.coroutines internal (not public in the served library) that
 * SuspendTaskCoroutine label 8 (a blocking run of a block) names: only the members it uses.
 */
public final class AwaitBlock {
    public final CompletableResult completion;
    public final int kind;

    public AwaitBlock(CompletableResult completion, Object unused, int kind) {
        this.completion = completion;
        this.kind = kind;
    }
}
