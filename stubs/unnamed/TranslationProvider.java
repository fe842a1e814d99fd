package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** Stand-in for a library's hide-on-scroll delegate: where a view stands once hidden. */
public interface TranslationProvider {
    float getHiddenX(View view, ViewGroup parent);
}
