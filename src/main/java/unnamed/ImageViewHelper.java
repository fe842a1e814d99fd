/*
 * Helps an ImageView load srcCompat, tint and tint mode from its AppCompatImageView attributes.
 * After a drawable change it runs DrawableFixes.fix on the drawable and reapplies a stored support
 * tint. loadFromAttributes is for setup, while setImageResourceCompat replaces the image and then
 * reapplies the tint.
 */
package unnamed;

import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public final class ImageViewHelper {
    /**
     * When null, applySupportImageTint only runs DrawableFixes.fix and leaves the drawable
     * untinted.
     */
    public DeferredResultHandler supportImageTint;
    public final ImageView view;
    public int imageResId = 0;

    public ImageViewHelper(ImageView imageView) {
        this.view = imageView;
    }

    public final void applySupportImageTint() {
        ImageView imageView = this.view;
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            DrawableFixes.fix(drawable);
        }
        // The tint needs both a drawable and a stored tint, and it is resolved against the view's
        // current drawable state.
        if (drawable != null && this.supportImageTint != null) {
            PorterDuff.Mode mode = DrawableTinting.DEFAULT_MODE;
            TintApplier.tintDrawable(drawable, this.supportImageTint, imageView.getDrawableState());
        }
    }

    public final void loadFromAttributes(AttributeSet attributeSet, int i) {
        ImageView imageView = this.view;
        StyledAttributes attrs = StyledAttributes.obtain(i, 0, imageView.getContext(), attributeSet, AttrStyleables.AppCompatImageView);
        TypedArray typedArray = (TypedArray) attrs.array;
        // Attribute data is saved on the view before any value is read, using the same typed array
        // that the finally block recycles.
        ViewAttributes.saveAttributeData(imageView, imageView.getContext(), AttrStyleables.AppCompatImageView, attributeSet, (TypedArray) attrs.array, i);
        try {
            Drawable drawable = imageView.getDrawable();
            // srcCompat is used only when the view has no drawable yet; -1 means the attribute is
            // absent, and then nothing is loaded.
            if (drawable == null) {
                int resourceId = typedArray.getResourceId(AttrStyleables.AppCompatImageView_srcCompat, -1);
                if (resourceId != -1) {
                    drawable = DelayUtils.loadDrawable(imageView.getContext(), resourceId);
                    if (drawable != null) {
                        imageView.setImageDrawable(drawable);
                    }
                }
            }
            if (drawable != null) {
                DrawableFixes.fix(drawable);
            }
            // Tint and tint mode are applied only when present in the attributes, so a tint
            // already set on the view is not cleared by a missing attribute.
            if (typedArray.hasValue(AttrStyleables.AppCompatImageView_tint)) {
                imageView.setImageTintList(attrs.getColorStateList(AttrStyleables.AppCompatImageView_tint));
            }
            if (typedArray.hasValue(AttrStyleables.AppCompatImageView_tintMode)) {
                imageView.setImageTintMode(DrawableFixes.parseTintMode(typedArray.getInt(AttrStyleables.AppCompatImageView_tintMode, -1), null));
            }
        } finally {
            // Recycled in finally so the typed array is released even if loading a drawable
            // throws.
            attrs.recycle();
        }
    }

    public final void setImageResourceCompat(int i) {
        ImageView imageView = this.view;
        // Resource id 0 means "no image" and clears the drawable; otherwise the resource is loaded
        // and fixed before it is set.
        if (i != 0) {
            Drawable drawable = DelayUtils.loadDrawable(imageView.getContext(), i);
            if (drawable != null) {
                DrawableFixes.fix(drawable);
            }
            imageView.setImageDrawable(drawable);
        } else {
            imageView.setImageDrawable(null);
        }
        applySupportImageTint();
    }
}
