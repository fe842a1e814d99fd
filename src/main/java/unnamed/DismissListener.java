/*
 * Reacts to a dialog being dismissed in one of three ways chosen by the type code, with primary
 * and secondary holding the objects that way needs. Types 0 and 1 run a cleanup function only if a
 * shared boolean flag is still false, so setting the flag beforehand suppresses it; any other type
 * hands the host, the dialog and the dismissed interface to BaseSessionHost.onDialogDismissed.
 */
package unnamed;

import android.content.DialogInterface;

import wtf.mazy.peel.browser.BaseSessionHost;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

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
                Ref.BooleanRef toggleGuard = (Ref.BooleanRef) primary;
                Function0 disposable = (Function0) secondary;
                // The flag is read at dismiss time, so changes made to it after construction
                // count.
                if (!toggleGuard.element) {
                    disposable.invoke();
                    return;
                }
                return;
            case 1:
                Ref.BooleanRef toggleGuard2 = (Ref.BooleanRef) primary;
                Function0 disposable2 = (Function0) secondary;
                if (!toggleGuard2.element) {
                    disposable2.invoke();
                    return;
                }
                return;
            default:
                BaseSessionHost.onDialogDismissed((BaseSessionHost) primary, (AlertDialog) secondary, dialogInterface);
                return;
        }
    }
}
