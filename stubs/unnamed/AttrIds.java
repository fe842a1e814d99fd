package unnamed;

/** Appcompat's theme attributes (the served androidx.appcompat.R.attr values) under the name the copies use. */
public final class AttrIds {
    public static final int alertDialogStyle = androidx.appcompat.R.attr.alertDialogStyle;

    private AttrIds() {
    }
}
