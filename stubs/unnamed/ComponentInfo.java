package unnamed;

/** Stand-in for a library's component description (a copy's internal, not served): its name. */
public final class ComponentInfo {
    public final String name;

    public ComponentInfo(String name) {
        this.name = name;
    }
}
