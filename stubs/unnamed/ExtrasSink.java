package unnamed;

import android.os.Bundle;

/** Stand-in for the extras setter of core's ContentInfoCompat.BuilderCompat (package-private in the served core). */
public interface ExtrasSink {
    void setExtras(Bundle extras);
}
