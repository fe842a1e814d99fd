package unnamed;

import android.content.ContentResolver;

import com.google.android.material.progressindicator.AnimatorDurationScaleProvider;

/** Material's AnimatorDurationScaleProvider under the name the copies use, with its reading as a static call. */
public class AnimatorScaleReader extends AnimatorDurationScaleProvider {
    public static float getSystemScale(ContentResolver resolver) {
        return new AnimatorDurationScaleProvider().getSystemAnimatorDurationScale(resolver);
    }
}
