/*
 * Adapts a platform insets listener to a WindowInsetsCompat callback and remembers the last insets
 * it delivered. Below API 30 it first runs a legacy helper on the stored view. If the incoming
 * insets equal the previous ones, it calls the callback without storing them or requesting a new
 * pass. Otherwise it stores them, calls the callback and, below API 30, asks the view to apply
 * insets again.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class WindowInsetsApplier implements View.OnApplyWindowInsetsListener {
    public final WindowInsetsListener callback;
    public WindowInsetsCompat lastInsets;
    public final View view;

    public WindowInsetsApplier(View view, WindowInsetsListener windowInsetsListener) {
        this.view = view;
        this.callback = windowInsetsListener;
        this.lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        WindowInsetsCompat insetsCompat = WindowInsetsCompat.toWindowInsetsCompat(windowInsets, view);
        int i = Build.VERSION.SDK_INT;
        WindowInsetsListener windowInsetsListener = this.callback;
        if (i < 30) {
            LegacyInsetsHelper.apply(windowInsets, this.view);
            if (insetsCompat.equals(this.lastInsets)) {
                return windowInsetsListener.onApplyWindowInsets(view, insetsCompat).toWindowInsets();
            }
        }
        this.lastInsets = insetsCompat;
        WindowInsetsCompat result = windowInsetsListener.onApplyWindowInsets(view, insetsCompat);
        if (i >= 30) {
            return result.toWindowInsets();
        }
        WeakHashMap viewMap = ViewAnimationHelper.viewMap;
        view.requestApplyInsets();
        return result.toWindowInsets();
    }
}
