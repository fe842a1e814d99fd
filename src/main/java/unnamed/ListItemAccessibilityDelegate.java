/*
 * Makes the buttons behind a swipeable list item reachable through accessibility services. When
 * node info is built, each qualifying child of the left and right reveal layouts is added to the
 * host's node as a custom action. When a service performs an action, the child with that id is
 * clicked. The two reveal layouts are read from private ListItemLayout fields by name, so a
 * missing layout simply adds nothing.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;

import com.google.android.material.listitem.ListItemLayout;
import com.google.android.material.listitem.ListItemRevealLayout;

public final class ListItemAccessibilityDelegate extends View.AccessibilityDelegate {
  public final ListItemLayout listItemLayout;

  /**
   * Create a new {@link ListItemAccessibilityDelegate}.
   *
   * @param listItemLayout The list item layout
   */
  public ListItemAccessibilityDelegate(ListItemLayout listItemLayout) {
    this.listItemLayout = listItemLayout;
  }

  @Override
  public void onInitializeAccessibilityNodeInfo(
      View host, AccessibilityNodeInfo infoInternal) {
    super.onInitializeAccessibilityNodeInfo(host, infoInternal);
    AccessibilityNodeInfoCompat info = new AccessibilityNodeInfoCompat(infoInternal);
    // Left layout first, then right. A null layout is ignored by addClickableChildren.
    addClickableChildren((ListItemRevealLayout) PrivateFields.get(listItemLayout, ListItemLayout.class, "swipeToRevealLayoutLeft"), info);
    addClickableChildren((ListItemRevealLayout) PrivateFields.get(listItemLayout, ListItemLayout.class, "swipeToRevealLayoutRight"), info);
  }

  // Exposes each visible, enabled, clickable child with a content description as an action.
  public static void addClickableChildren(
      ListItemRevealLayout container, AccessibilityNodeInfoCompat info) {
    if (container == null) {
      return;
    }
    for (int i = 0; i < container.getChildCount(); i++) {
      View child = container.getChildAt(i);
      if (!child.isClickable()) {
        continue;
      }
      if (child.getContentDescription() == null) {
        continue;
      }
      if (!child.isEnabled()) {
        continue;
      }
      if (child.getVisibility() != View.VISIBLE) {
        continue;
      }
      // The action id is the child's view id, which lets performChildClick find the child again.
      // The label is its content description.
      AccessibilityActionCompat action =
          new AccessibilityActionCompat(child.getId(), child.getContentDescription());
      info.addAction(action);
    }
  }

  @Override
  public boolean performAccessibilityAction(View host, int action, Bundle args) {
    // The left layout is tried before the right one. If neither has a matching child, default
    // handling runs.
    if (performChildClick((ListItemRevealLayout) PrivateFields.get(listItemLayout, ListItemLayout.class, "swipeToRevealLayoutLeft"), action)) {
      return true;
    }
    if (performChildClick((ListItemRevealLayout) PrivateFields.get(listItemLayout, ListItemLayout.class, "swipeToRevealLayoutRight"), action)) {
      return true;
    }
    return super.performAccessibilityAction(host, action, args);
  }

  /**
   * Returns the performClick result of the first child whose id equals childId. Returns false for
   * a null container or when no child matches. Enabled state and visibility are not checked again
   * here.
   */
  public static boolean performChildClick(
      ListItemRevealLayout container, int childId) {
    if (container == null) {
      return false;
    }
    for (int i = 0; i < container.getChildCount(); i++) {
      if (container.getChildAt(i).getId() == childId) {
        return container.getChildAt(i).performClick();
      }
    }
    return false;
  }
}
