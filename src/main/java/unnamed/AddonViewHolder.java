/*
 * Binds an add-on list row: its three status icons and primary text are looked up once in the
 * constructor, and the icons reach IconRowViewHolder through getIconViews.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import wtf.mazy.peel.R;

public final class AddonViewHolder extends IconRowViewHolder {
    public final ImageView sandboxIcon;
    public final ImageView ephemeralIcon;
    public final ImageView proxyIcon;
    public final List icons;
    public final TextView primaryText;

    public AddonViewHolder(View view) {
        super(view);

        ImageView[] views = new ImageView[3];

        View sandboxView = view.findViewById(R.id.iconSandbox);
        // getClass() throws NullPointerException if the layout lacks this id, so a missing view
        // fails when the holder is built rather than later.
        sandboxView.getClass();
        sandboxIcon = (ImageView) sandboxView;
        views[0] = sandboxIcon;

        View ephemeralView = view.findViewById(R.id.iconEphemeral);
        ephemeralView.getClass();
        ephemeralIcon = (ImageView) ephemeralView;
        views[1] = ephemeralIcon;

        View proxyView = view.findViewById(R.id.iconProxy);
        proxyView.getClass();
        proxyIcon = (ImageView) proxyView;
        views[2] = proxyIcon;

        // A fixed-size list backed by the array, in sandbox, ephemeral, proxy order.
        icons = java.util.Arrays.asList(views);

        View primaryView = view.findViewById(R.id.item_primary);
        primaryView.getClass();
        primaryText = (TextView) primaryView;
    }

    @Override
    public final List getIconViews() {
        return icons;
    }
}
