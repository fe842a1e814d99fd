package androidx.appcompat.widget;

/**
 * Stand-in for appcompat's ActionMenuPresenter as the first commit's copy reaches into it (its fields
 * are package-private in the served class), under the compiled names: n the menu, s the menu view,
 * E the overflow popup shown, G the posted open runnable.
 */
public class a {
    public unnamed.MenuModel n;
    public Object s;
    public unnamed.OverflowPopup E;
    public Object G;
}
