package unnamed;

/** Stand-in for GeckoView's remote compositor surface (the engine is not served): its id. */
public class CompositorSurface {
    public final int id;

    public CompositorSurface(int id) {
        this.id = id;
    }
}
