package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.TintTypedArray;

/**
 * Appcompat's TintTypedArray under the name the copies use: a view's styled attributes (array is
 * the wrapped TypedArray), with colour state lists read through appcompat.
 */
public final class StyledAttributes {
    public final TintTypedArray attributes;
    public final Object array;

    public StyledAttributes(TintTypedArray attributes) {
        this.attributes = attributes;
        this.array = attributes.getWrappedTypeArray();
    }

    public static StyledAttributes obtain(int defStyleAttr, int defStyleRes, Context context, AttributeSet set, int[] attrs) {
        return new StyledAttributes(TintTypedArray.obtainStyledAttributes(context, set, attrs, defStyleAttr, defStyleRes));
    }

    public ColorStateList getColorStateList(int index) {
        return attributes.getColorStateList(index);
    }

    public void recycle() {
        attributes.recycle();
    }
}
