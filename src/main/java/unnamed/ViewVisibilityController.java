/*
 * Contract for binding a view into a parent group and setting its visibility.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public interface ViewVisibilityController {
    void bindView(View view, ViewGroup viewGroup);

    void setVisibility(int i);
}
