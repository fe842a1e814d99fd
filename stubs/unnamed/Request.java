package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for activity's OnBackPressedCallback as RemovableCancelable uses it (its fields are
 * internal in the served library): its cancelables, what it disposes when removed, and its
 * cancel step.
 */
public abstract class Request {
    public final CopyOnWriteArrayList<Cancelable> cancelables = new CopyOnWriteArrayList<>();
    public Disposable disposable;

    public abstract void onCancelled();
}
