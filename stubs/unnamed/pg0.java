package unnamed;

/**
 * Stand-in for a Material Components internal that the first commit's copies name obfuscated (not
 * public in the served library): only the members the merged classes use.
 */
public final class pg0 {
    public static final int a = com.google.android.material.R.id.mtrl_view_tag_bottom_padding;
}
