package unnamed;

import android.view.ViewGroup;

/** Stand-in for material ExtendedFloatingActionButton's private Size: the sizes of its extended state. */
public interface PaddingProvider {
    int measureHeight();

    int getContentWidth();

    int getPaddingStart();

    int getPaddingEnd();

    ViewGroup.LayoutParams createLayoutParams();
}
