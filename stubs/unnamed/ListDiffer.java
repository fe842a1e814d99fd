package unnamed;

import java.util.List;

/**
 * Stand-in for recyclerview's AsyncListDiffer as the first commit's copy reaches into it (its fields
 * are private in the served class): the lists, the latest generation and the update callback.
 */
public abstract class ListDiffer {
    public int maxGeneration;
    public List list;
    public List readOnlyList;
    public MultiTypeHolder updateCallback;

    /** Tells the listeners that the current list changed. */
    public abstract void onListChanged();
}
