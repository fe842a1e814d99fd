package unnamed;

/** Material's theme attributes (the served com.google.android.material.R.attr values) under the name the copies use. */
public final class AttrResources {
    public static final int motionEasingStandardInterpolator = com.google.android.material.R.attr.motionEasingStandardInterpolator;
    public static final int motionEasingEmphasizedAccelerateInterpolator = com.google.android.material.R.attr.motionEasingEmphasizedAccelerateInterpolator;

    private AttrResources() {
    }
}
