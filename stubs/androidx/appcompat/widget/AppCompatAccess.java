package androidx.appcompat.widget;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.widget.ListView;
import android.widget.PopupWindow;

/**
 * Reaches appcompat's package-private drawable helpers (DrawableUtils.fixDrawable,
 * ResourceManagerInternal.tintDrawable), which the first commit's ImageViewHelper copy calls.
 */
public final class AppCompatAccess {
    private AppCompatAccess() {
    }

    public static void fixDrawable(Drawable drawable) {
        DrawableUtils.fixDrawable(drawable);
    }

    public static void tintDrawable(Drawable drawable, TintInfo tint, int[] state) {
        ResourceManagerInternal.tintDrawable(drawable, tint, state);
    }

    /** ListPopupWindow's package-private popup window, drop-down list, expand limit, resize runnable and handler. */
    public static PopupWindow popup(ListPopupWindow listPopup) {
        return listPopup.mPopup;
    }

    public static ListView dropDownList(ListPopupWindow listPopup) {
        return listPopup.mDropDownList;
    }

    public static int listItemExpandMaximum(ListPopupWindow listPopup) {
        return listPopup.mListItemExpandMaximum;
    }

    public static Runnable resizeRunnable(ListPopupWindow listPopup) {
        return listPopup.mResizePopupRunnable;
    }

    public static Handler handler(ListPopupWindow listPopup) {
        return listPopup.mHandler;
    }

    /** DropDownListView.setListSelectionHidden, on the list that dropDownList returns. */
    public static void hideListSelection(ListView list) {
        ((DropDownListView) list).setListSelectionHidden(true);
    }

    /** The package-private AppCompatProgressBarHelper's attribute load, for the as1 stand-in. */
    public static void loadProgressBarAttributes(android.widget.ProgressBar progressBar, android.util.AttributeSet attrs, int defStyleAttr) {
        new AppCompatProgressBarHelper(progressBar).loadFromAttributes(attrs, defStyleAttr);
    }

    /** ActivityChooserView's package-private list popup, as the ShowablePopup that the MenuViewAdapter copy hands on. */
    public static unnamed.ShowablePopup chooserPopup(ActivityChooserView chooser) {
        final ListPopupWindow popup = chooser.getListPopupWindow();
        return new unnamed.ShowablePopup() {
            @Override
            public void show() {
                popup.show();
            }

            @Override
            public void dismiss() {
                popup.dismiss();
            }

            @Override
            public boolean isShowing() {
                return popup.isShowing();
            }

            @Override
            public ListView getListView() {
                return popup.getListView();
            }
        };
    }
}
