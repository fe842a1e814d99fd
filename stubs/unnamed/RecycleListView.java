package unnamed;

import android.content.Context;
import android.widget.ListView;

/** Stand-in for appcompat's AlertController.RecycleListView (its owner is package-private): the list of a list dialog. */
public class RecycleListView extends ListView {
    public RecycleListView(Context context) {
        super(context);
    }
}
