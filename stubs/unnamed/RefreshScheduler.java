package unnamed;

/** Stand-in for a scheduled refresh: cleared, then performed. */
public abstract class RefreshScheduler {
    public boolean scheduled;

    public abstract void perform();
}
