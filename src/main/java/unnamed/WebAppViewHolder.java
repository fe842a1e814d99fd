/*
 * Caches the views of one web-app list row: three status icons and three text lines, each looked
 * up by id once at construction. getIconViews gives the IconRowViewHolder base the icons in a
 * fixed order: sandbox, ephemeral, proxy.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import wtf.mazy.peel.R;

public final class WebAppViewHolder extends IconRowViewHolder {
    public final List iconViews;
    public final ImageView sandboxIcon;
    public final ImageView ephemeralIcon;
    public final ImageView proxyIcon;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;

    public WebAppViewHolder(View view) {
        super(view);
        // findViewById returns null when the id is absent from the row layout. The cast lets that
        // null through, so the failure only shows when the view is used.
        View findViewById = view.findViewById(R.id.iconSandbox);
        this.sandboxIcon = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.iconEphemeral);
        this.ephemeralIcon = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.iconProxy);
        this.proxyIcon = (ImageView) findViewById3;
        // Must run after the three icon fields are assigned. Built earlier, the list would capture
        // nulls.
        this.iconViews = kotlin.collections.CollectionsKt.listOf(new ImageView[]{sandboxIcon, ephemeralIcon, proxyIcon});
        View findViewById4 = view.findViewById(R.id.item_primary);
        this.primaryText = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.item_secondary);
        this.secondaryText = (TextView) findViewById5;
        View findViewById6 = view.findViewById(R.id.item_tertiary);
        this.tertiaryText = (TextView) findViewById6;
    }

    @Override
    public final List getIconViews() {
        return this.iconViews;
    }
}
