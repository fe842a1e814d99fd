package unnamed;

/** Appcompat's styleables (the served androidx.appcompat.R.styleable values) under the name the copies use. */
public final class AttrStyleables {
    public static final int[] AppCompatImageView = androidx.appcompat.R.styleable.AppCompatImageView;
    public static final int AppCompatImageView_srcCompat = androidx.appcompat.R.styleable.AppCompatImageView_srcCompat;
    public static final int AppCompatImageView_tint = androidx.appcompat.R.styleable.AppCompatImageView_tint;
    public static final int AppCompatImageView_tintMode = androidx.appcompat.R.styleable.AppCompatImageView_tintMode;

    public static final int[] AlertDialog = androidx.appcompat.R.styleable.AlertDialog;
    public static final int AlertDialog_android_layout = androidx.appcompat.R.styleable.AlertDialog_android_layout;
    public static final int AlertDialog_buttonPanelSideLayout = androidx.appcompat.R.styleable.AlertDialog_buttonPanelSideLayout;
    public static final int AlertDialog_listLayout = androidx.appcompat.R.styleable.AlertDialog_listLayout;
    public static final int AlertDialog_multiChoiceItemLayout = androidx.appcompat.R.styleable.AlertDialog_multiChoiceItemLayout;
    public static final int AlertDialog_singleChoiceItemLayout = androidx.appcompat.R.styleable.AlertDialog_singleChoiceItemLayout;
    public static final int AlertDialog_listItemLayout = androidx.appcompat.R.styleable.AlertDialog_listItemLayout;
    public static final int AlertDialog_showTitle = androidx.appcompat.R.styleable.AlertDialog_showTitle;
    public static final int AlertDialog_buttonIconDimen = androidx.appcompat.R.styleable.AlertDialog_buttonIconDimen;
    private AttrStyleables() {
    }
}
