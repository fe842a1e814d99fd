package unnamed;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.LinkedHashSet;

import wtf.mazy.peel.ui.common.PeelActivity;

/**
 * Tracks selected item keys in insertion order, with no duplicates. onChange runs after each
 * change.
 */
public final class SelectionToolbar implements ItemSourceOwner {
    public final PeelActivity activity;
    public final MaterialToolbar toolbar;
    public final ItemSource source;
    public final kotlin.jvm.functions.Function1 toItems;
    public final Runnable onChange;
    public final SelectionConfig config;
    public final LinkedHashSet selected;

    public SelectionToolbar(PeelActivity peelActivity, MaterialToolbar materialToolbar, ItemSource itemSource, kotlin.jvm.functions.Function1 toItems, Runnable onChange, SelectionConfig config) {
        this.activity = peelActivity;
        this.toolbar = materialToolbar;
        this.source = itemSource;
        this.toItems = toItems;
        this.onChange = onChange;
        this.config = config;
        this.selected = new LinkedHashSet<>();
    }

    /**
     * Adds str, or removes it if it is already selected; with an empty selection it is always
     * added. onChange runs exactly once either way.
     */
    public final void toggleItem(String str) {
        if (hasSelection()) {
            if (this.selected.contains(str)) {
                this.selected.remove(str);
            } else {
                this.selected.add(str);
            }
            this.onChange.run();
            return;
        }
        this.selected.add(str);
        this.onChange.run();
    }

    public final void clearSelection() {
        // Clearing an empty selection does nothing and does not run onChange.
        if (hasSelection()) {
            this.selected.clear();
            this.onChange.run();
        }
    }

    public final boolean hasSelection() {
        return !this.selected.isEmpty();
    }

    /** The source that selected items are submitted to (SuspendWorkTask kind 4, a move to a group). */
    @Override
    public ItemSource getSource() {
        return this.source;
    }
}
