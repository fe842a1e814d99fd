package unnamed;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function1;

import wtf.mazy.peel.activities.TrampolineActivity;
import wtf.mazy.peel.model.WebApp;

/**
 * One function class for two callbacks. Kind 0 handles a WebApp and any other kind an
 * AlertDialog.Builder, so the argument must match the kind or the cast fails.
 */
public final class TrampolineCallback implements Function1 {
    public final int kind;
    public final TrampolineActivity activity;

    public TrampolineCallback(TrampolineActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        TrampolineActivity activity = this.activity;
        switch (kind) {
            case 0:
                return TrampolineActivity.handleWebApp(activity, (WebApp) o);
            default:
                return TrampolineActivity.handleDialog(activity, (AlertDialog.Builder) o);
        }
    }
}
