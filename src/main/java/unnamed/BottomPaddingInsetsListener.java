package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** Keeps a view's bottom padding clear of the system bars: its own padding plus their bottom inset. */
public final class BottomPaddingInsetsListener implements OnApplyWindowInsetsListener {
    private final int paddingBottom;

    public BottomPaddingInsetsListener(int paddingBottom) {
        this.paddingBottom = paddingBottom;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        int bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), paddingBottom + bottom);
        return insets;
    }
}
