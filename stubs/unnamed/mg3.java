package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Stand-in for core's ViewCompat under the short name the first commit's SeekBarTickHelper copy
 * calls: l saves a view's attribute data for a styleable (no default style resource).
 */
public final class mg3 {
    private mg3() {
    }

    public static void l(View view, Context context, int[] styleable, AttributeSet attrs, TypedArray array, int defStyleAttr) {
        ViewCompat.saveAttributeDataForStyleable(view, context, styleable, attrs, array, defStyleAttr, 0);
    }
}
