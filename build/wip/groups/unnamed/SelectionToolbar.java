package unnamed;

import java.util.LinkedHashSet;

import wtf.mazy.peel.ui.common.PeelActivity;

// placeholder until mainrow lands
public final class SelectionToolbar {
    public final PeelActivity activity = null;
    public final LinkedHashSet selected = null;

    public final void toggleItem(String str) {
        throw new UnsupportedOperationException("placeholder");
    }

    public final void clearSelection() {
        throw new UnsupportedOperationException("placeholder");
    }
}
