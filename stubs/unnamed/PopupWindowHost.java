package unnamed;

/**
 * Stand-in for a library internal that the first commit's copies name (not served under this
 * name): only the members the merged classes call.
 */
public final class PopupWindowHost {
    public android.view.Window window;
    public MenuModel dismissed;

    public void dismissMenu(MenuModel menuModel) {
        dismissed = menuModel;
    }

    /** Appcompat's AppCompatDelegateImpl parts that PopupRunnable uses: the panels waiting for a refresh, the action mode popup and its fade. */
    public int pendingPanelFlags;
    public boolean refreshPosted;
    public android.widget.PopupWindow popup;
    public android.view.View popupView;
    public ViewPropertyAnimatorHolder fadeAnimator;
    public boolean contentInstalled;
    public android.view.View contentRoot;

    /** Has the window build panel [featureId]'s menu again. */
    public void refreshPanel(int featureId) {
        if (window != null) window.invalidatePanelMenu(featureId);
    }
}
