package unnamed;

import android.view.View;
import android.widget.TextView;

/** Stand-in for a Material toolbar part (private in the served library): the navigation icon and the title row that AnimatorUpdateHandler crossfades. */
public class ToolbarViews {
    /** The title row: its text view. */
    public static class TitleLayout {
        public final TextView textView;

        public TitleLayout(TextView textView) {
            this.textView = textView;
        }

        public TextView getTextView() {
            return textView;
        }
    }

    public final View iconView;
    public final TitleLayout titleLayout;

    public ToolbarViews(View iconView, TextView title) {
        this.iconView = iconView;
        this.titleLayout = new TitleLayout(title);
    }
}
