package unnamed;

/** Stand-in for a library source of a component description (a copy's internal, not served). */
public interface ComponentSource {
    ComponentInfo getComponent();
}
