package unnamed;

import android.view.View;

/** Stand-in for appcompat's ActionMenuPresenter.OverflowPopup (internal): the overflow menu's popup. */
public abstract class OverflowPopup implements PopupOwner {
    public View anchor;

    public abstract boolean tryShow();

    public abstract void show(int x, int y, boolean useOffsets, boolean showTitle);
}
