package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * Row holder for a web app with three status icons and up to three lines of text.
 */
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
        // A missing id leaves the field null instead of failing here.
        View findViewById = view.findViewById(IdResources.iconSandbox);
        this.sandboxIcon = (ImageView) findViewById;
        View findViewById2 = view.findViewById(IdResources.iconEphemeral);
        this.ephemeralIcon = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(IdResources.iconProxy);
        this.proxyIcon = (ImageView) findViewById3;
        // Fixed order: sandbox, ephemeral, proxy. getIconViews hands out this same list instance.
        this.iconViews = CollectionsBase.listOfVarargs(new ImageView[]{sandboxIcon, ephemeralIcon, proxyIcon});
        View findViewById4 = view.findViewById(IdResources.item_primary);
        this.primaryText = (TextView) findViewById4;
        View findViewById5 = view.findViewById(IdResources.item_secondary);
        this.secondaryText = (TextView) findViewById5;
        View findViewById6 = view.findViewById(IdResources.item_tertiary);
        this.tertiaryText = (TextView) findViewById6;
    }

    @Override
    public final List getIconViews() {
        return this.iconViews;
    }
}
