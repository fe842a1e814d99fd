package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Stand-in for Material's BottomSheetDialog as ViewAccessibilityDelegate kind 1 reads it (its
 * cancelable flag is package-private in the served dialog): a dialog that records whether it may be
 * cancelled.
 */
public class DismissibleTarget extends AppCompatDialog {
    public boolean cancelable = true;

    public DismissibleTarget(Context context) {
        super(context);
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        this.cancelable = cancelable;
    }
}
