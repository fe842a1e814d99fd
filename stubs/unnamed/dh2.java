package unnamed;

/**
 * Stand-in for Material's R.string as the first commit's copies name it: the served com.google.android.material.R.string.
 */
public final class dh2 {
    public static final int mtrl_picker_invalid_format = com.google.android.material.R.string.mtrl_picker_invalid_format;
    public static final int mtrl_picker_invalid_format_use = com.google.android.material.R.string.mtrl_picker_invalid_format_use;
    public static final int mtrl_picker_invalid_format_example = com.google.android.material.R.string.mtrl_picker_invalid_format_example;
}
