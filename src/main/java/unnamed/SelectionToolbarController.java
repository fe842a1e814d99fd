/*
 * Keeps a toolbar and a floating action button in step with a selection: while anything is
 * selected, the toolbar shows a count title and a selection menu and the button shows the
 * selection icon. updateState compares the selection with the stored mode and runs the mode switch
 * either at once or after a short fade. It then shows, hides or re-icons the button. The stored
 * mode and last icon persist between calls, so unchanged states skip the switch. The menu methods
 * act only while something is selected, and all selection data, configuration and item callbacks
 * come from the shared SelectionToolbar object.
 */
package unnamed;

import android.content.res.Resources;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import wtf.mazy.peel.ui.common.PeelActivity;

public final class SelectionToolbarController {
    public final PeelActivity activity;
    public final kotlin.jvm.functions.Function1 defaultSetup;
    public final FloatingActionButton fab;
    /**
     * Holds the icon set by the last updateState call that did not hide the button; while it is
     * null, any icon counts as a change.
     */
    public Integer lastFabIcon;
    /**
     * Stays null until the first updateState, so the first call always counts as a mode change and
     * runs the switch task.
     */
    public ToolbarMode mode;
    public final SelectionToolbar selectionState;
    public final MaterialToolbar toolbar;

    /**
     * Toolbar, FAB and selection state are checked for null. The activity and the default setup
     * are not.
     */
    public SelectionToolbarController(PeelActivity peelActivity, MaterialToolbar materialToolbar, FloatingActionButton floatingActionButton, SelectionToolbar selectionToolbar, kotlin.jvm.functions.Function1 defaultSetup) {
        materialToolbar.getClass();
        floatingActionButton.getClass();
        selectionToolbar.getClass();
        this.activity = peelActivity;
        this.toolbar = materialToolbar;
        this.fab = floatingActionButton;
        this.selectionState = selectionToolbar;
        this.defaultSetup = defaultSetup;
        materialToolbar.setNavigationOnClickListener(new EndIconClickListener(this, 7));
    }

    public final void updateState(boolean hideFabWhenIdle, boolean animate) {
        Integer lastIcon;
        SelectionToolbar selectionToolbar = this.selectionState;
        ToolbarMode newMode = selectionToolbar.hasSelection() ? ToolbarMode.SELECTION : ToolbarMode.NORMAL;
        ToolbarMode currentMode = this.mode;
        MaterialToolbar materialToolbar = this.toolbar;
        // When the mode is unchanged, only the selection title is refreshed, so the count follows
        // additions and removals; in normal mode nothing is redrawn.
        if (newMode == currentMode) {
            if (newMode == ToolbarMode.SELECTION) {
                materialToolbar.setTitle(buildSelectionTitle());
            }
        } else {
            this.mode = newMode;
            // The mode-switch work is wrapped in one task so it can run now, at the end of a fade,
            // or later from the pending tag.
            ActionTask task = new ActionTask(7, newMode, this);
            if (animate) {
                int pendingTag = PropertyBuilder.pendingActionTag;
                materialToolbar.getClass();
                int animatingTag = PropertyBuilder.animatingTag;
                Object tag = materialToolbar.getTag(animatingTag);
                Boolean animating = Boolean.TRUE;
                if (kotlin.jvm.internal.Intrinsics.areEqual(tag, animating)) {
                    // A fade-out is already running: only store the task under the pending tag
                    materialToolbar.setTag(pendingTag, new PendingAction(task));
                } else {
                    // Marks the toolbar as animating and clears any stale pending task before
                    // fading it to transparent over 100 ms; the end action receives the task.
                    materialToolbar.setTag(animatingTag, animating);
                    materialToolbar.setTag(pendingTag, null);
                    materialToolbar.animate().alpha(0.0f).setDuration(100L).withEndAction(new RunnableDispatch(19, materialToolbar, task)).start();
                }
            } else {
                // Without animation the switch is applied synchronously.
                task.run();
            }
        }
        boolean hasSelection = selectionToolbar.hasSelection();
        FloatingActionButton floatingActionButton = this.fab;
        // With nothing selected and hideFabWhenIdle set, the button is hidden and lastFabIcon
        // keeps its old value.
        if (!hasSelection && hideFabWhenIdle) {
            floatingActionButton.hide();
            return;
        }
        SelectionConfig config = selectionToolbar.config;
        int icon = hasSelection ? config.selectionFabIcon : config.normalFabIcon;
        int description = hasSelection ? config.selectionFabDescription : config.normalFabDescription;
        // Accessibility importance is 1 (yes) when hideFabWhenIdle is set and 0 (auto) otherwise.
        floatingActionButton.setImportantForAccessibility(hideFabWhenIdle ? 1 : 0);
        // The animated path needs a visible or appearing button and an icon that differs from the
        // last one, for example a switch from the normal icon to the selection icon. The same
        // icon, or no animation, sets the image directly.
        if (animate && floatingActionButton.isOrWillBeShown() && ((lastIcon = this.lastFabIcon) == null || icon != lastIcon.intValue())) {
            int pendingTag = PropertyBuilder.pendingActionTag;
            if (!floatingActionButton.isOrWillBeShown()) {
                floatingActionButton.setImageResource(icon);
                floatingActionButton.setContentDescription(floatingActionButton.getContext().getString(description));
                floatingActionButton.show();
            } else {
                // Swap the icon once the button has been hidden
                floatingActionButton.hide(new FabImageAction(icon, description));
            }
        } else {
            // The direct path sets the image and description and then calls show, which also
            // brings back a button that was hidden before.
            floatingActionButton.setImageResource(icon);
            floatingActionButton.setContentDescription(this.activity.getString(description));
            floatingActionButton.show();
        }
        // The icon is recorded even while the animated swap is still pending, so a repeat call
        // with the same icon skips the animation.
        this.lastFabIcon = Integer.valueOf(icon);
    }

    public final String buildSelectionTitle() {
        Resources resources = this.activity.getResources();
        SelectionToolbar selectionToolbar = this.selectionState;
        int pluralsRes = selectionToolbar.config.titlePluralsRes;
        Set set = selectionToolbar.selected;
        // The selected count chooses the plural form and is also substituted into the formatted
        // text.
        String quantityString = resources.getQuantityString(pluralsRes, set.size(), Integer.valueOf(set.size()));
        quantityString.getClass();
        return quantityString;
    }

    /**
     * Returns false when nothing is selected. Otherwise it returns true even when the mapped list
     * is empty and nothing is shared.
     */
    public final boolean shareSelection() {
        SelectionToolbar selectionToolbar = this.selectionState;
        if (!selectionToolbar.hasSelection()) {
            return false;
        }
        Set set = selectionToolbar.selected;
        if (!set.isEmpty()) {
            // toItems maps the selected keys to items. The source is asked about secrets only when
            // the mapping yields at least one item, and it receives that list together with a
            // callback.
            List list = (List) selectionToolbar.toItems.invoke(set);
            if (!list.isEmpty()) {
                selectionToolbar.source.askIncludeSecrets(list, new ActionDispatcher(7, selectionToolbar, list));
            }
        }
        return true;
    }

    public final boolean handleMenuItem(MenuItem menuItem) {
        SelectionToolbar selectionToolbar = this.selectionState;
        if (!selectionToolbar.hasSelection()) {
            return false;
        }
        PeelActivity peelActivity = selectionToolbar.activity;
        ItemSource itemSource = selectionToolbar.source;
        Set set = selectionToolbar.selected;
        int itemId = menuItem.getItemId();
        SelectionConfig config = selectionToolbar.config;
        Integer targetItemId = config.targetItemId;
        // The move item always consumes the click and returns true, even when there are no move
        // targets and no popup appears.
        if (targetItemId != null && itemId == targetItemId.intValue()) {
            View view = selectionToolbar.toolbar;
            if (!set.isEmpty()) {
                List targets = itemSource.getMoveTargets();
                if (!targets.isEmpty()) {
                    if (targetItemId != null) {
                        // The popup anchors to the item's own view when it is present, and
                        // otherwise to the toolbar.
                        View itemView = view.findViewById(targetItemId.intValue());
                        if (itemView != null) {
                            view = itemView;
                        }
                    }
                    androidx.appcompat.widget.PopupMenu popupMenu = new androidx.appcompat.widget.PopupMenu(peelActivity, view, 0);
                    Iterator it = targets.iterator();
                    int i = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int i2 = i + 1;
                        // This guards against index overflow; i can go negative only after more
                        // than Integer.MAX_VALUE targets.
                        if (i < 0) {
                            CollectionsBase.throwIndexOverflow();
                            throw null;
                        }
                        GroupEntry target = (GroupEntry) next;
                        // Each target gets the id 20000 plus its index and an order equal to its
                        // index, so the clicked id minus 20000 gives its list position; for
                        // example, the third target gets id 20002.
                        popupMenu.getMenu().add(0, i + 20000, i, target.title);
                        i = i2;
                    }
                    popupMenu.setOnMenuItemClickListener(new DispatchAdapter(4, targets, selectionToolbar));
                    popupMenu.show();
                }
            }
            return true;
        }
        // deleteItemId is unboxed without a null check, so a config with no delete id throws
        // NullPointerException for any item other than the move item.
        if (itemId != config.deleteItemId.intValue()) {
            return false;
        }
        if (!set.isEmpty()) {
            com.google.android.material.dialog.MaterialAlertDialogBuilder alertDialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(peelActivity);
            alertDialogBuilder.setTitle(itemSource.getDeleteTitle());
            alertDialogBuilder.setMessage(itemSource.getDeleteConfirmMessage(set.size()));
            // Only the positive button leads to deletion, and the negative button with a null
            // listener just dismisses the dialog.
            alertDialogBuilder.setPositiveButton(StringResources.delete, new SelectionDialogListener(selectionToolbar, 0));
            alertDialogBuilder.setNegativeButton(StringResources.cancel, null);
            alertDialogBuilder.show();
        }
        return true;
    }

    public final boolean onCreateMenu(Menu menu) {
        SelectionToolbar selectionToolbar = this.selectionState;
        boolean hasSelection = selectionToolbar.hasSelection();
        SelectionConfig config = selectionToolbar.config;
        // With no selection it returns false and inflates nothing.
        if (!hasSelection) {
            return false;
        }
        // menuRes is unboxed, so the config must provide it whenever a selection exists.
        int menuRes = config.menuRes.intValue();
        this.activity.getMenuInflater().inflate(menuRes, menu);
        Integer targetItemId = config.targetItemId;
        if (targetItemId == null) {
            return true;
        }
        MenuItem item = menu.findItem(targetItemId.intValue());
        // The move item is hidden when the source offers no targets, because handleMenuItem would
        // then show no popup.
        if (item != null) {
            item.setVisible(!selectionToolbar.source.getMoveTargets().isEmpty());
        }
        return true;
    }
}
