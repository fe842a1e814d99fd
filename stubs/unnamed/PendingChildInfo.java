package unnamed;

/** Stand-in for GeckoView's pending child start (the engine is not served): what a start hands the child. */
public final class PendingChildInfo {
    public Object processType;
    public Object startArgs;
    public Object crashHandler;
    public Object fileDescriptors;
}
