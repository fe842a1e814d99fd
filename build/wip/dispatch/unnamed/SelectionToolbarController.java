package unnamed;

// placeholder until mainrow lands
public final class SelectionToolbarController {
    public final wtf.mazy.peel.ui.common.PeelActivity activity = null;
    public final com.google.android.material.appbar.MaterialToolbar toolbar = null;
    public final kotlin.jvm.functions.Function1 defaultSetup = null;

    public final String buildSelectionTitle() {
        throw new UnsupportedOperationException("placeholder");
    }
}
