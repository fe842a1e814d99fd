/*
 * Holds a percentage rating between 0 and 100, with -1 marking an unrated value from the
 * no-argument constructor. toBundle writes rating type 1 and the percent, and equality and hashing
 * use the percent alone.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class PercentageRating extends BaseRating {
    public static final String FIELD_PERCENT;
    public final float percent;

    public PercentageRating() {
        this.percent = -1.0f;
    }

    static {
        String deviceInfo = Constants.DEVICE_INFO;
        // Integer.toString(1, 36) is "1", which is the Bundle key for the percent.
        FIELD_PERCENT = Integer.toString(1, 36);
    }

    public PercentageRating(float f) {
        // Values such as -1 or 150 fail the check, and so does NaN because both comparisons are
        // false. This means -1 can only come from the no-argument constructor.
        boolean inRange = f >= 0.0f && f <= 100.0f;
        ArgumentChecks.checkArgument("percent must be in the range of [0, 100]", inRange);
        this.percent = f;
    }

    @Override
    public final boolean isRated() {
        // An unrated value is -1 and every constructed rating is between 0 and 100, so this test
        // separates the two cases.
        return this.percent != -1.0f;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(BaseRating.FIELD_RATING_TYPE, 1);
        bundle.putFloat(FIELD_PERCENT, this.percent);
        return bundle;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof PercentageRating)) {
            return false;
        }
        float otherPercent = ((PercentageRating) other).percent;
        return this.percent == otherPercent;
    }

    @Override
    public final int hashCode() {
        Object[] values = {Float.valueOf(this.percent)};
        return Objects.hash(values);
    }
}
