/*
 * Holds a menu entry made of a label, an optional bitmap, an optional icon-click callback and a
 * handler. equals compares all four fields, and hashCode mixes them with the usual multiplier of
 * 31, so two entries are equal only if their callbacks are also equal.
 */
package unnamed;

import android.graphics.Bitmap;

public final class MenuAction {
    public final Bitmap icon;
    public final kotlin.jvm.functions.Function0 handler;
    public final kotlin.jvm.functions.Function0 onIconClick;
    public final String label;

    public MenuAction(String str, Bitmap bitmap, IconClickAction iconClickAction, kotlin.jvm.functions.Function0 disposable) {
        this.label = str;
        this.icon = bitmap;
        this.onIconClick = iconClickAction;
        this.handler = disposable;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuAction)) {
            return false;
        }
        MenuAction menuAction = (MenuAction) obj;
        // Intrinsics.areEqual returns true for two nulls, so entries with no icon or no icon
        // callback can still be equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.label, menuAction.label) && kotlin.jvm.internal.Intrinsics.areEqual(this.icon, menuAction.icon) && kotlin.jvm.internal.Intrinsics.areEqual(this.onIconClick, menuAction.onIconClick) && kotlin.jvm.internal.Intrinsics.areEqual(this.handler, menuAction.handler);
    }

    public final int hashCode() {
        // label and handler are dereferenced without a null check, so hashCode throws if either is
        // null. A null icon or a null icon callback contributes 0.
        int hashCode = this.label.hashCode() * 31;
        Bitmap bitmap = this.icon;
        int hashCode2 = (hashCode + (bitmap == null ? 0 : bitmap.hashCode())) * 31;
        kotlin.jvm.functions.Function0 disposable = this.onIconClick;
        return this.handler.hashCode() + ((hashCode2 + (disposable != null ? disposable.hashCode() : 0)) * 31);
    }

    public final String toString() {
        return "MenuAction(label=" + this.label + ", icon=" + this.icon + ", onIconClick=" + this.onIconClick + ", handler=" + this.handler + ')';
    }
}
