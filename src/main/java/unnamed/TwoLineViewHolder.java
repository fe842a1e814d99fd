/*
 * Finds the standard Android text1, text2, icon1 and icon2 views, plus the AppCompat edit_query
 * view, once in the given view; any of them missing from the layout leaves its field null.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class TwoLineViewHolder {
    public final TextView text1;
    public final TextView text2;
    public final ImageView icon1;
    public final ImageView icon2;
    public final ImageView queryEdit;

    public TwoLineViewHolder(View view) {
        text1 = view.findViewById(android.R.id.text1);
        text2 = view.findViewById(android.R.id.text2);
        icon1 = view.findViewById(android.R.id.icon1);
        icon2 = view.findViewById(android.R.id.icon2);
        queryEdit = view.findViewById(androidx.appcompat.R.id.edit_query);
    }
}
