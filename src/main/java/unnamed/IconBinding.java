package unnamed;

import android.graphics.Bitmap;

import wtf.mazy.peel.model.IconOwner;

/** Shows an owner's icon in a row, dimmed where the row is not selected. */
public final class IconBinding {
    private IconBinding() {}

    public static void bind(IconViewHolder holder, IconOwner owner, boolean selected) {
        Bitmap icon = owner.loadIcon();
        if (icon != null) {
            holder.icon.setImageBitmap(icon);
        } else {
            holder.icon.setImageDrawable(null);
        }
        holder.icon.setContentDescription(owner.getTitle());
        holder.icon.setAlpha(selected ? 1f : 0.6f);
    }
}
