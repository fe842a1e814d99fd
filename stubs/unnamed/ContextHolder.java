package unnamed;

/** Stand-in for a Play services holder of the application context (obfuscated there). */
public final class ContextHolder {
    public final Object context;

    public ContextHolder(Object context) {
        this.context = context;
    }
}
