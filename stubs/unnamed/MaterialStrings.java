package unnamed;

/** Material's string resources under the name the timepicker copies use (the served R.string ids). */
public final class MaterialStrings {
    public static final int material_hour_24h_suffix = com.google.android.material.R.string.material_hour_24h_suffix;
    public static final int material_hour_suffix = com.google.android.material.R.string.material_hour_suffix;
    public static final int material_minute_suffix = com.google.android.material.R.string.material_minute_suffix;
    public static final int material_timepicker_hour = com.google.android.material.R.string.material_timepicker_hour;
    public static final int material_timepicker_minute = com.google.android.material.R.string.material_timepicker_minute;

    private MaterialStrings() {
    }
}
