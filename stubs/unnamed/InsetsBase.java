package unnamed;

import androidx.core.view.WindowInsetsCompat;

/**
 * Stand-in for core's WindowInsetsCompat.BuilderImpl (package-private in the served library), the
 * base that BaseWrapper extends: it builds insets through the served WindowInsetsCompat.Builder.
 */
public class InsetsBase {
    public final WindowInsetsCompat.Builder builder;

    public InsetsBase() {
        this.builder = new WindowInsetsCompat.Builder();
    }

    public InsetsBase(WindowInsetsCompat insets) {
        this.builder = new WindowInsetsCompat.Builder(insets);
    }

    public WindowInsetsCompat build() {
        return builder.build();
    }
}
