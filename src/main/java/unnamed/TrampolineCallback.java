package unnamed;

import wtf.mazy.peel.activities.TrampolineActivity;
import wtf.mazy.peel.model.WebApp;

/**
 * One function class for two callbacks. Kind 0 handles a WebApp and any other kind an
 * AlertDialogBuilder, so the argument must match the kind or the cast fails.
 */
public final class TrampolineCallback implements UnaryFunction {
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
                return TrampolineActivity.handleDialog(activity, (AlertDialogBuilder) o);
        }
    }
}
