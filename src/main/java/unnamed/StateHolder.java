/*
 * Process-wide singleton holding a mutable reference count and a request set of listeners.
 */
package unnamed;

public final class StateHolder {
    public static final StateHolder INSTANCE = new StateHolder();
    public int refCount;
    public final RequestSet listeners = new RequestSet();
}
