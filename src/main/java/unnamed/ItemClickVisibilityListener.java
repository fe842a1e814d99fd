/*
 * Reacts to a list selection by storing the option value at the clicked position in a shared
 * IntRef, then showing the target view only for values 2 and 3 and hiding it otherwise.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import kotlin.jvm.internal.Ref.IntRef;

public final class ItemClickVisibilityListener implements AdapterView.OnItemClickListener {
    public final IntRef state;
    public final List options;
    public final View target;

    public ItemClickVisibilityListener(IntRef state, List options, View target) {
        this.state = state;
        this.options = options;
        this.target = target;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        IntRef selection = this.state;
        // options must hold a Number at every clickable position; a value of 1, for example,
        // leaves visible false.
        selection.element = ((Number) this.options.get(position)).intValue();
        boolean visible = true;
        if (selection.element != 2) {
            if (selection.element == 3) {
                visible = true;
            } else {
                visible = false;
            }
        }

        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden target also gives up its layout
        // space.
        this.target.setVisibility(visible ? 0 : 8);
    }
}
