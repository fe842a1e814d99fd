/*
 * One accessibility delegate class for several Material and DrawerLayout widgets; kind picks the
 * host widget and the behaviour in every override. Kind 0 serves a Snackbar, 1 a
 * DismissibleTarget, 2 a bottom-sheet drag handle, 3 a CheckableImageButton, 4 a DrawerLayout, 5 a
 * MaterialButtonToggleGroup, 6 a MaterialCalendar, and any other value a NavigationMenuItemView.
 * host is cast to the matching type on each call. Node-info handling first lets the platform
 * delegate fill the node, then adds or overrides state, actions or descriptions. Kinds without a
 * special case fall back to the superclass. Some branches read widget members by name through
 * PrivateFields.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;
import java.util.WeakHashMap;

public final class ViewAccessibilityDelegate extends AccessibilityDelegateCompat {
    /**
     * Fixed at construction; the DrawerLayout constructor always sets 4.
     */
    public final int kind;
    /**
     * The widget this delegate serves; its runtime type must match kind, or the casts below throw.
     */
    public final Object host;

    public ViewAccessibilityDelegate(Object host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    /**
     * Shortcut for kind 4 with a DrawerLayout host.
     */
    public ViewAccessibilityDelegate(DrawerLayout drawerLayout) {
        this.kind = 4;
        this.host = drawerLayout;
        new Rect();
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent event) {
        switch (this.kind) {
            case 4:
                DrawerLayout drawerLayout = (DrawerLayout) this.host;
                // For the drawer, only events of type 32 are handled here. They receive the open
                // drawer's title, and true is returned even when no drawer is open or no title
                // exists. All other event types go to the platform delegate.
                if (event.getEventType() != 32) {
                    return this.delegate.dispatchPopulateAccessibilityEvent(view, event);
                }
                List<CharSequence> text = event.getText();
                View drawer = (View) PrivateFields.call(drawerLayout, DrawerLayout.class, "findOpenDrawer", new Class<?>[0]);
                if (drawer != null) {
                    int gravity = (int) PrivateFields.call(drawerLayout, DrawerLayout.class, "getDrawerViewAbsoluteGravity", new Class<?>[] {View.class}, drawer);
                    // đọc trường tĩnh để giữ bước khởi tạo lớp
                    WeakHashMap viewMap = ViewRegistry.viewMap;
                    // Resolves the drawer's gravity against the layout direction. Absolute 3 reads
                    // the LEFT title and 5 reads the RIGHT title; any other side adds no text.
                    int absoluteGravity = Gravity.getAbsoluteGravity(gravity, drawerLayout.getLayoutDirection());
                    CharSequence title;
                    if (absoluteGravity == 3) {
                        title = drawerLayout.getDrawerTitle(Gravity.LEFT);
                    } else if (absoluteGravity == 5) {
                        title = drawerLayout.getDrawerTitle(Gravity.RIGHT);
                    } else {
                        title = null;
                    }
                    if (title != null) {
                        text.add(title);
                    }
                }
                return true;
            default:
                return super.dispatchPopulateAccessibilityEvent(view, event);
        }
    }

    @Override
    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent event) {
        switch (this.kind) {
            case 3:
                super.onInitializeAccessibilityEvent(view, event);
                // Copies the button's checked state into the event.
                event.setChecked(((CheckableImageButton) this.host).isChecked());
                return;
            case 4:
                super.onInitializeAccessibilityEvent(view, event);
                // The event reports DrawerLayout's class name.
                event.setClassName("androidx.drawerlayout.widget.DrawerLayout");
                return;
            default:
                super.onInitializeAccessibilityEvent(view, event);
                return;
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        int kind = this.kind;
        Object target = this.host;
        // Every branch lets the platform delegate fill the node before changing it, so the changes
        // that follow override platform values rather than being overwritten.
        View.AccessibilityDelegate delegate = this.delegate;
        AccessibilityNodeInfo accessibilityNodeInfo = accessibilityNodeInfoCompat.unwrap();
        switch (kind) {
            case 0:
                delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                // Snackbar nodes always offer action 1048576, the same id that
                // performAccessibilityAction turns into a dismiss, and are marked dismissable.
                accessibilityNodeInfoCompat.addAction(1048576);
                accessibilityNodeInfo.setDismissable(true);
                return;
            case 1:
                delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                // Only cancelable targets offer that action. Otherwise dismissable is explicitly
                // cleared, overriding whatever the platform set.
                if (((DismissibleTarget) target).cancelable) {
                    accessibilityNodeInfoCompat.addAction(1048576);
                    accessibilityNodeInfo.setDismissable(true);
                    return;
                } else {
                    accessibilityNodeInfo.setDismissable(false);
                    return;
                }
            case 2:
                delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                BottomSheetDragHandleView bottomSheetDragHandleView = (BottomSheetDragHandleView) target;
                // đọc trường tĩnh để giữ bước khởi tạo lớp
                int handleInit = (int) PrivateFields.get(null, BottomSheetDragHandleView.class, "DEF_STYLE_RES");
                // With no behavior attached, the node keeps the platform description.
                if (PrivateFields.get(bottomSheetDragHandleView, BottomSheetDragHandleView.class, "bottomSheetBehavior") != null) {
                    CharSequence contentDescription = bottomSheetDragHandleView.getContentDescription();
                    int state = ((BottomSheetBehavior<?>) PrivateFields.get(bottomSheetDragHandleView, BottomSheetDragHandleView.class, "bottomSheetBehavior")).getState();
                    String stateText;
                    // Example: state 3 with description "Drag handle" gives the expanded-state
                    // string, then ". Drag handle". A state other than 3, 4 or 6 yields null and
                    // leaves the description as the platform set it.
                    if (state == 3) {
                        stateText = bottomSheetDragHandleView.getResources().getString(StringRes.bottomsheet_state_expanded);
                    } else if (state == 4) {
                        stateText = bottomSheetDragHandleView.getResources().getString(StringRes.bottomsheet_state_collapsed);
                    } else if (state != 6) {
                        stateText = null;
                    } else {
                        stateText = bottomSheetDragHandleView.getResources().getString(StringRes.bottomsheet_state_half_expanded);
                    }
                    // An empty state text changes nothing; an empty content description leaves
                    // only the state text.
                    if (!TextUtils.isEmpty(stateText)) {
                        if (!TextUtils.isEmpty(contentDescription)) {
                            stateText = stateText + ". " + ((Object) contentDescription);
                        }
                        accessibilityNodeInfoCompat.setContentDescription(stateText);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                CheckableImageButton checkableImageButton = (CheckableImageButton) target;
                // Mirrors the button's own checkable and checked flags onto the node.
                accessibilityNodeInfo.setCheckable(checkableImageButton.isCheckable());
                accessibilityNodeInfo.setChecked(checkableImageButton.isChecked());
                return;
            case 4:
                // đọc trường tĩnh để giữ bước khởi tạo lớp
                int[] drawerAttrs = (int[]) PrivateFields.get(null, DrawerLayout.class, "LAYOUT_ATTRS");
                delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                // The drawer node is made non-focusable and unfocused, and it loses both the focus
                // and the clear-focus actions.
                accessibilityNodeInfoCompat.setClassName("androidx.drawerlayout.widget.DrawerLayout");
                accessibilityNodeInfo.setFocusable(false);
                accessibilityNodeInfo.setFocused(false);
                accessibilityNodeInfo.removeAction((AccessibilityNodeInfo.AccessibilityAction) AccessibilityAction.ACTION_FOCUS.action);
                accessibilityNodeInfo.removeAction((AccessibilityNodeInfo.AccessibilityAction) AccessibilityAction.ACTION_CLEAR_FOCUS.action);
                return;
            case 5:
                delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) target;
                // đọc trường tĩnh để giữ bước khởi tạo lớp
                int groupInit = (int) PrivateFields.get(null, MaterialButtonToggleGroup.class, "DEF_STYLE_RES");
                int position;
                // The position counts only earlier MaterialButton children whose visibility is not
                // 8; the view's own visibility is not checked. Example: children A visible, B at
                // 8, then the view gives position 1. A view not found among the children keeps -1.
                if (view instanceof MaterialButton) {
                    int index = 0;
                    int visibleIndex = 0;
                    while (true) {
                        position = -1;
                        if (index >= materialButtonToggleGroup.getChildCount()) {
                            break;
                        }
                        View childAt = materialButtonToggleGroup.getChildAt(index);
                        if (childAt != view) {
                            if ((childAt instanceof MaterialButton) && childAt.getVisibility() != 8) {
                                visibleIndex++;
                            }
                            index++;
                        } else {
                            position = visibleIndex;
                            break;
                        }
                    }
                } else {
                    position = -1;
                }
                MaterialButton materialButton = (MaterialButton) view;
                // The collection item info is built from the computed position and the button's
                // checked state.
                accessibilityNodeInfo.setCollectionItemInfo((AccessibilityNodeInfo.CollectionItemInfo) MultiTypeHolder.obtain(0, 1, position, 1, false, materialButton.isChecked()).value);
                return;
            case 6:
                delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                MaterialCalendar materialCalendar = (MaterialCalendar) target;
                // While the day frame's visibility is 0, the label offers year selection,
                // otherwise day selection. The label is attached to action id 16.
                String label = ((View) PrivateFields.get(materialCalendar, MaterialCalendar.class, "dayFrame")).getVisibility() == 0
                        ? materialCalendar.getString(StringRes.mtrl_picker_toggle_to_year_selection)
                        : materialCalendar.getString(StringRes.mtrl_picker_toggle_to_day_selection);
                accessibilityNodeInfoCompat.addAction(new AccessibilityAction(16, label));
                return;
            default:
                delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                NavigationMenuItemView navigationMenuItemView = (NavigationMenuItemView) target;
                // The checkable flag is read from the item view's "checkable" member rather than
                // from the platform node.
                accessibilityNodeInfo.setCheckable((boolean) PrivateFields.get(navigationMenuItemView, NavigationMenuItemView.class, "checkable"));
                String roleDescription = navigationMenuItemView.getResources().getString(StringRes.item_view_role_description);
                // The role description is stored in the node's extras under the roleDescription
                // key.
                accessibilityNodeInfo.getExtras().putCharSequence("AccessibilityNodeInfo.roleDescription", roleDescription);
                return;
        }
    }

    @Override
    public void onPopulateAccessibilityEvent(View view, AccessibilityEvent event) {
        switch (this.kind) {
            case 2:
                super.onPopulateAccessibilityEvent(view, event);
                // For the drag handle, an event of type 1 also tries to expand or collapse the
                // sheet, after the normal population.
                if (event.getEventType() == 1) {
                    BottomSheetDragHandleView bottomSheetDragHandleView = (BottomSheetDragHandleView) this.host;
                    // đọc trường tĩnh để giữ bước khởi tạo lớp
                    int handleInit = (int) PrivateFields.get(null, BottomSheetDragHandleView.class, "DEF_STYLE_RES");
                    PrivateFields.call(bottomSheetDragHandleView, BottomSheetDragHandleView.class, "expandOrCollapseBottomSheetIfPossible", new Class<?>[0]);
                }
                return;
            default:
                super.onPopulateAccessibilityEvent(view, event);
                return;
        }
    }

    @Override
    public boolean onRequestSendAccessibilityEvent(ViewGroup viewGroup, View view, AccessibilityEvent event) {
        switch (this.kind) {
            case 4:
                // đọc trường tĩnh để giữ bước khởi tạo lớp
                int[] drawerAttrs = (int[]) PrivateFields.get(null, DrawerLayout.class, "LAYOUT_ATTRS");
                // The drawer branch goes straight to the platform delegate instead of the
                // superclass.
                return this.delegate.onRequestSendAccessibilityEvent(viewGroup, view, event);
            default:
                return super.onRequestSendAccessibilityEvent(viewGroup, view, event);
        }
    }

    @Override
    public boolean performAccessibilityAction(View view, int action, Bundle bundle) {
        int kind = this.kind;
        Object target = this.host;
        boolean handled = true;
        switch (kind) {
            case 0:
                // Action 1048576 dismisses the Snackbar and reports handled; any other action goes
                // to the superclass.
                if (action == 1048576) {
                    ((Snackbar) target).dismiss();
                } else {
                    handled = super.performAccessibilityAction(view, action, bundle);
                }
                return handled;
            case 1:
                if (action == 1048576) {
                    DismissibleTarget dismissibleTarget = (DismissibleTarget) target;
                    // A target that is not cancelable lets the dismiss action fall through to the
                    // superclass instead of cancelling.
                    if (dismissibleTarget.cancelable) {
                        dismissibleTarget.cancel();
                        return true;
                    }
                }
                return super.performAccessibilityAction(view, action, bundle);
            default:
                return super.performAccessibilityAction(view, action, bundle);
        }
    }
}
