package unnamed;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/** A row of an icon list: the view that shows the owner's icon. */
public class IconViewHolder extends RecyclerView.ViewHolder {
    public final ImageView icon;

    public IconViewHolder(ImageView icon) {
        super(icon);
        this.icon = icon;
    }
}
