package unnamed;

/** Stand-in for the source and DRM event listener a composite source adds per child (by id); MediaSourceBase removes it. */
public class SourceEventListener {
    public final Object owner;
    public final Object id;

    public SourceEventListener(Object owner, Object id) {
        this.owner = owner;
        this.id = id;
    }
}
