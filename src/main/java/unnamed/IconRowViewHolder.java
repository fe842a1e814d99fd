package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import wtf.mazy.peel.model.SandboxOwner;

/**
 * A list row with the sandbox, ephemeral and proxy badges, in that order in getIconViews.
 */
public abstract class IconRowViewHolder extends RecyclerView.ViewHolder {
    public IconRowViewHolder(View view) {
        super(view);
    }

    public abstract List getIconViews();

    /** Shows the badge of each sandbox value that owner has and hides the others. */
    public final void bindBadges(SandboxOwner owner) {
        boolean[] shown = {owner.isUseContainer(), owner.resolveEphemeral(), owner.getProxyUuid() != null};
        List icons = getIconViews();
        for (int i = 0; i < shown.length; i++) {
            ((ImageView) icons.get(i)).setVisibility(shown[i] ? View.VISIBLE : View.GONE);
        }
    }
}
