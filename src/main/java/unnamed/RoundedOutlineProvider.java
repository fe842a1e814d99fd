package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.MotionLabel;

/**
 * Supplies a rounded-rectangle outline sized to the label; kind chooses how the corner radius is
 * derived.
 */
public final class RoundedOutlineProvider extends ViewOutlineProvider {
    public final int kind;
    public final MotionLabel label;

    public RoundedOutlineProvider(MotionLabel label, int kind) {
        super();
        this.kind = kind;
        this.label = label;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (this.kind) {
            case 0:
                int i = this.label.getWidth();
                int i2 = this.label.getHeight();
                // The radius is a fraction of half the shorter side; for example, a 200x100 label
                // with round percent 0.5 gets 0.5 * 100 / 2 = 25.
                outline.setRoundRect(0, 0, i, i2, this.label.getRoundPercent() * ((float) Math.min(i, i2)) / 2.0f);
                return;
            default:
                // Uses the label's absolute radius value directly.
                outline.setRoundRect(0, 0, this.label.getWidth(), this.label.getHeight(), this.label.getRound());
                return;
        }
    }
}
