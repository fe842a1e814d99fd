package unnamed;

import wtf.mazy.peel.R;
import wtf.mazy.peel.model.ApplyTiming;

/** The note shown after a setting changes, telling when the change takes effect. */
public final class ApplyTimingNotes {
    private ApplyTimingNotes() {}

    /** The note for [timing]; 0 where the change takes effect at once and needs none. */
    public static int messageFor(ApplyTiming timing) {
        switch (ApplyTimingMapping.$SwitchMap$wtf$mazy$peel$model$ApplyTiming[timing.ordinal()]) {
            case 2:
                return R.string.setting_requires_webapp_restart;
            case 3:
                return R.string.setting_requires_peel_restart;
            default:
                return 0;
        }
    }
}
