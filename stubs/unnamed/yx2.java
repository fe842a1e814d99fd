package unnamed;

/**
 * Stand-in for a Material Components internal that the first commit's copies name obfuscated (not
 * public in the served library): only the members the merged classes use.
 */
public final class yx2 {
    public com.google.android.material.textfield.TextInputLayout l;
    public java.text.DateFormat n;
    public zx2 v;
    public com.google.android.material.textfield.TextInputLayout u;
    public rf t;
}
