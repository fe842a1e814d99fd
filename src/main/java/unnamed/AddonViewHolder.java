package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public final class AddonViewHolder extends IconListViewHolder {
    public final ImageView sandboxIcon;
    public final ImageView ephemeralIcon;
    public final ImageView proxyIcon;
    public final List icons;
    public final TextView primaryText;

    public AddonViewHolder(View view) {
        super(view);

        ImageView[] views = new ImageView[3];

        View sandboxView = view.findViewById(ViewIds.iconSandbox);
        sandboxView.getClass();
        sandboxIcon = (ImageView) sandboxView;
        views[0] = sandboxIcon;

        View ephemeralView = view.findViewById(ViewIds.iconEphemeral);
        ephemeralView.getClass();
        ephemeralIcon = (ImageView) ephemeralView;
        views[1] = ephemeralIcon;

        View proxyView = view.findViewById(ViewIds.iconProxy);
        proxyView.getClass();
        proxyIcon = (ImageView) proxyView;
        views[2] = proxyIcon;

        icons = qu.G(views);

        View primaryView = view.findViewById(ViewIds.item_primary);
        primaryView.getClass();
        primaryText = (TextView) primaryView;
    }

    @Override
    public final List getIcons() {
        return icons;
    }
}
