package unnamed;

/**
 * Stand-in for appcompat's R.styleable under the short name the first commit's SeekBarTickHelper
 * copy reads: the AppCompatSeekBar attributes, taken from the served table.
 */
public final class xh2 {
    public static final int[] AppCompatSeekBar = androidx.appcompat.R.styleable.AppCompatSeekBar;
    public static final int AppCompatSeekBar_android_thumb = androidx.appcompat.R.styleable.AppCompatSeekBar_android_thumb;
    public static final int AppCompatSeekBar_tickMark = androidx.appcompat.R.styleable.AppCompatSeekBar_tickMark;
    public static final int AppCompatSeekBar_tickMarkTint = androidx.appcompat.R.styleable.AppCompatSeekBar_tickMarkTint;
    public static final int AppCompatSeekBar_tickMarkTintMode = androidx.appcompat.R.styleable.AppCompatSeekBar_tickMarkTintMode;

    private xh2() {
    }
}
