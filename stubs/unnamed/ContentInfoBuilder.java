package unnamed;

import androidx.core.view.ContentInfoCompat;

/**
 * Stand-in for ContentInfoCompat.BuilderCompat, package-private in the served core 1.16.0: the
 * library copy DragAndDropHelper builds the dropped content through it.
 */
public interface ContentInfoBuilder {
    ContentInfoCompat build();
}
