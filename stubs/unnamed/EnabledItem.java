package unnamed;

/** Stand-in for a library item that sorts enabled first (a copy's internal, not served; its name clashed with the app's FlagItem). */
public final class EnabledItem {
    public final boolean enabled;

    public EnabledItem(boolean enabled) {
        this.enabled = enabled;
    }
}
