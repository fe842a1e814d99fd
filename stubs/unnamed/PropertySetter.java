package unnamed;

import android.view.View;

/** Stand-in for Material's animation property setters (internal there): 22 translation x, 23 translation y, 24 scale, 25 alpha. */
public final class PropertySetter {
    public final int kind;

    public PropertySetter(int kind) {
        this.kind = kind;
    }

    public void apply(View view, float value) {
        switch (kind) {
            case 22 : view.setTranslationX(value); return;
            case 23 : view.setTranslationY(value); return;
            case 24 : view.setScaleX(value); view.setScaleY(value); return;
            default : view.setAlpha(value);
        }
    }
}
