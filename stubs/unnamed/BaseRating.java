package unnamed;

import android.os.Bundle;

/** Stand-in for media3's Rating (its constructor is package-private, so a copy cannot extend the served one): rated or not, and its bundle. */
public abstract class BaseRating {
    public static final String FIELD_RATING_TYPE = Integer.toString(0, 36);

    public abstract boolean isRated();

    public abstract Bundle toBundle();
}
