package unnamed;

import android.content.Context;
import com.google.android.material.navigationrail.NavigationRailView;

/** Stand-in for NavigationRailView's inset overrides (private in the served rail): top, bottom and start, null where unset. */
public class RailInsetsView extends NavigationRailView {
    public Boolean u;
    public Boolean v;
    public Boolean w;

    public RailInsetsView(Context context) {
        super(context);
    }
}
