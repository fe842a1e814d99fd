package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Stand-in for recyclerview's DiffUtil.DiffResult as the first commit's copy reads it (its fields are
 * private in the served class): the diagonals, both flag arrays and sizes, and the payload callback.
 */
public final class DiffOutcome {
    public ArrayList diagonals;
    public int[] oldFlags;
    public int[] newFlags;
    public int oldSize;
    public int newSize;
    public ComponentDelegate callback;

    /**
     * Takes the postponed update of the other list at the position out of the queue, or null. The
     * entries after it move by one, as the update they wait for is done.
     */
    public static DeferredUpdate findPostponed(ArrayDeque<DeferredUpdate> postponed, int position, boolean removal) {
        DeferredUpdate found = null;
        Iterator<DeferredUpdate> it = postponed.iterator();
        while (it.hasNext()) {
            DeferredUpdate update = it.next();
            if (update.posInOwnerList == position && update.removal == removal) {
                found = update;
                it.remove();
                break;
            }
        }
        while (it.hasNext()) {
            DeferredUpdate update = it.next();
            update.currentPosition += removal ? 1 : -1;
        }
        return found;
    }
}
