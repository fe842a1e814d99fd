/*
 * Contract for counting views, mapping views to indexes and back, and offsets.
 */
package unnamed;

import android.view.View;

public interface ViewPositionHelper {
    int getCount();

    int getEndOffset(View view);

    int getStartIndex();

    View getViewAt(int index);

    int indexOfView(View view);
}
