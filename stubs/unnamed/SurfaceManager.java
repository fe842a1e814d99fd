package unnamed;

/** Stand-in for GeckoView's remote compositor surface manager (the engine is not served): the surfaces handed to it by id. */
public class SurfaceManager {
    public final android.util.SparseArray<android.view.Surface> surfaces = new android.util.SparseArray<>();
}
