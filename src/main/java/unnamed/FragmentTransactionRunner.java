package unnamed;

public final class FragmentTransactionRunner {
    public final androidx.fragment.app.a host;

    /**
     * Wraps one record; execPendingActions forwards to host.t.T().
     */
    public FragmentTransactionRunner(androidx.fragment.app.a record) {
        this.host = record;
    }

    public final void execPendingActions() {
        this.host.t.T();
    }
}
