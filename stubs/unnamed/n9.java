package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.TintTypedArray;

/**
 * Stand-in for a library internal that the first commit's copies name (not served under this
 * name): only the members the merged classes call. The same short name is appcompat's TintTypedArray, which
 * the first commit's SeekBarTickHelper copy reads its attributes through: X obtains it, m is the wrapped
 * TypedArray, D, C and y read a drawable (if known), a drawable and a colour list, a0 recycles; each hands on
 * to the served TintTypedArray.
 */
public final class n9 {
    public jx last;

    public void t(jx value) {
        last = value;
    }

    public Object m;
    private TintTypedArray tint;

    public static n9 X(int defStyleAttr, int defStyleRes, Context context, AttributeSet set, int[] attrs) {
        n9 array = new n9();
        array.tint = TintTypedArray.obtainStyledAttributes(context, set, attrs, defStyleAttr, defStyleRes);
        array.m = array.tint.getWrappedTypeArray();
        return array;
    }

    public Drawable D(int index) {
        return tint.getDrawableIfKnown(index);
    }

    public Drawable C(int index) {
        return tint.getDrawable(index);
    }

    public ColorStateList y(int index) {
        return tint.getColorStateList(index);
    }

    public void a0() {
        tint.recycle();
    }
}
