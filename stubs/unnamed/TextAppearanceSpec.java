package unnamed;

import android.content.Context;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearance;
import com.google.android.material.resources.TextAppearanceFontCallback;

/**
 * Stand-in for Material's TextAppearance under the name TextWidthMeasurer uses: it hands on to the
 * served TextAppearance of a style.
 */
public final class TextAppearanceSpec {
    public final TextAppearance appearance;

    public TextAppearanceSpec(Context context, int styleRes) {
        this.appearance = new TextAppearance(context, styleRes);
    }

    public void applyMeasureState(Context context, TextPaint paint, TextAppearanceFontCallback callback) {
        appearance.updateMeasureState(context, paint, callback);
    }

    public void applyDrawState(Context context, TextPaint paint, TextAppearanceFontCallback callback) {
        appearance.updateDrawState(context, paint, callback);
    }
}
