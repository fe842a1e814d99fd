package unnamed;

/**
 * Stand-in for appcompat's MenuBuilder as the first commit's copies name it: a menu.
 */
public abstract class MenuModel implements android.view.Menu {
    public MenuCallback callback;
}
