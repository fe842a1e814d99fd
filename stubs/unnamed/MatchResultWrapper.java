package unnamed;

import java.util.ArrayList;

/** Stand-in for the source list a library's adapter factory holds (ComponentDelegate variant 18): items, with room for capacity of them. */
public final class MatchResultWrapper {
    public final ArrayList<Object> items;

    public MatchResultWrapper(int capacity) {
        this.items = new ArrayList<>(capacity);
    }
}
