package unnamed;

import android.content.DialogInterface;

import wtf.mazy.peel.browser.BaseSessionHost;

/**
 * Dialog dismiss handler; type selects the action and how primary and secondary are cast.
 */
public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int type;
    public final Object primary;
    public final Object secondary;

    public DismissListener(int type, Object primary, Object secondary) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        int type = this.type;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (type) {
            case 0:
                ToggleGuard toggleGuard = (ToggleGuard) primary;
                Disposable disposable = (Disposable) secondary;
                // Disposes only when the guard has not been consumed; types 0 and 1 behave the
                // same.
                if (!toggleGuard.consumed) {
                    disposable.dispose();
                    return;
                }
                return;
            case 1:
                ToggleGuard toggleGuard2 = (ToggleGuard) primary;
                Disposable disposable2 = (Disposable) secondary;
                if (!toggleGuard2.consumed) {
                    disposable2.dispose();
                    return;
                }
                return;
            default:
                // Any other type passes the dismissal to the session host along with the dialog.
                BaseSessionHost.onDialogDismissed((BaseSessionHost) primary, (DialogHost) secondary, dialogInterface);
                return;
        }
    }
}
