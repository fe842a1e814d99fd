package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

/** Stand-in for appcompat's AppCompatTextHelper (its font part): keeps the loaded typeface and applies it to the view. */
public final class TextHelper {
    public final TextView view;
    public Typeface typeface;

    public TextHelper(TextView view) {
        this.view = view;
    }

    public boolean updateTypeface(Typeface typeface) {
        if (typeface == this.typeface) {
            return false;
        }
        this.typeface = typeface;
        return true;
    }

    public void refresh(boolean async) {
        view.setTypeface(typeface);
    }
}
