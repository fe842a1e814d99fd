package androidx.recyclerview.widget;

import android.view.View;

/** Stand-in for RecyclerView.ViewHolder under its short name in the first commit: its item view (a). */
public class l {
    public final View a;

    public l(View itemView) {
        this.a = itemView;
    }
}
