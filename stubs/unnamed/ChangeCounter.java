package unnamed;

/** Stand-in for kotlinx-coroutines' internal REMOVED_TASK symbol: the mark a delayed task holds once it has left its heap for good. */
public final class ChangeCounter {
    public static final Object REMOVED = new Object() {
        @Override
        public String toString() {
            return "REMOVED_TASK";
        }
    };

    private ChangeCounter() {
    }
}
