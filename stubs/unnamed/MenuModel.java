package unnamed;

/**
 * Stand-in for appcompat's MenuBuilder as the first commit's copies name it: the served menu, with the
 * callback that the served class keeps package-private.
 */
public abstract class MenuModel extends androidx.appcompat.view.menu.MenuBuilder {
    public MenuCallback callback;

    public MenuModel(android.content.Context context) {
        super(context);
    }
}
