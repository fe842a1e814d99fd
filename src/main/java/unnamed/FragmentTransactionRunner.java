/*
 * Holds a FragmentManager and, on execPendingActions, makes it run its queued fragment
 * transactions immediately.
 */
package unnamed;

public final class FragmentTransactionRunner {
    public final androidx.fragment.app.FragmentManager host;

    public FragmentTransactionRunner(androidx.fragment.app.FragmentManager record) {
        this.host = record;
    }

    public final void execPendingActions() {
        this.host.executePendingTransactions();
    }
}
