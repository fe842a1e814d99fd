package unnamed;

/** Stand-in for the ordered set of requests that a CursorHost holds (activity's OnBackPressedDispatcher callbacks). */
public final class RequestSet extends java.util.ArrayDeque<Object> {
}
