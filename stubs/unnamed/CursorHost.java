package unnamed;

/**
 * Stand-in for activity's OnBackPressedDispatcher as RemovableCancelable uses it (its fields are
 * private in the served library): the requests it holds and the one in progress.
 */
public class CursorHost {
    public final RequestSet requests = new RequestSet();
    public Request current;

    /** Adds [request] and hands back what removes it again. */
    public Cancelable add(Request request) {
        requests.add(request);
        RemovableCancelable cancelable = new RemovableCancelable(this, request);
        request.cancelables.add(cancelable);
        return cancelable;
    }
}
