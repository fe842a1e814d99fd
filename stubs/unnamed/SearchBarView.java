package unnamed;

import android.content.Context;
import android.widget.TextView;
import com.google.android.material.search.SearchBar;

/** Stand-in for Material SearchBar members the served SearchBar lacks: its placeholder text view and menu resource. */
public class SearchBarView extends SearchBar {
    public final TextView placeholderTextView;
    public int menuResId;

    public SearchBarView(Context context) {
        super(context);
        placeholderTextView = new TextView(context);
    }

    public TextView getPlaceholderTextView() {
        return placeholderTextView;
    }

    public int getMenuResId() {
        return menuResId;
    }
}
