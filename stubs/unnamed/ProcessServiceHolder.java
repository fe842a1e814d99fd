package unnamed;

/** Stand-in for GeckoView's ServiceAllocator (the engine is not served) as a child connection is built with it: its name. */
public final class ProcessServiceHolder {
    public final String name;

    public ProcessServiceHolder(String name) {
        this.name = name;
    }
}
