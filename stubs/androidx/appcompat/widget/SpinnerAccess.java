package androidx.appcompat.widget;

/**
 * Reaches AppCompatSpinner's package-private internal popup, which the first commit's
 * SpinnerForwardingListener copy asks whether it shows and has shown.
 */
public final class SpinnerAccess {
    private SpinnerAccess() {
    }

    public static boolean isPopupShowing(AppCompatSpinner spinner) {
        return spinner.getInternalPopup().isShowing();
    }

    public static void showPopup(AppCompatSpinner spinner, int textDirection, int textAlignment) {
        spinner.getInternalPopup().show(textDirection, textAlignment);
    }
}
