/*
 * Callbacks for show, hide and dismiss events; an implementer must supply all three.
 */
package unnamed;

public interface LifecycleCallbacks {
    void onDismiss();

    void onHide();

    void onShow();
}
