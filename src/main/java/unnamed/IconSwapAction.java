package unnamed;

import android.widget.ImageView;

import wtf.mazy.peel.model.IconOwner;

/** The end of BaseEncoder.animateItemChange: binds the new icon while it is shrunk, then grows it back. */
public final class IconSwapAction implements Runnable {
    private final IconViewHolder holder;
    private final IconOwner owner;
    private final boolean selected;
    private final int position;
    private final ImageView icon;

    public IconSwapAction(IconViewHolder holder, IconOwner owner, boolean selected, int position, ImageView icon) {
        this.holder = holder;
        this.owner = owner;
        this.selected = selected;
        this.position = position;
        this.icon = icon;
    }

    @Override
    public void run() {
        IconBinding.bind(holder, owner, selected);
        icon.animate().scaleX(1f).scaleY(1f).setDuration(100L).start();
    }
}
