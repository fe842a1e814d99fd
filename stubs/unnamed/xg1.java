package unnamed;

import androidx.recyclerview.widget.AsyncListDiffer;

import java.util.List;

/**
 * Stand-in for recyclerview ListAdapter's list listener under a short name, made by the AsyncAdapter
 * copy for itself: it remembers the list the adapter shows now and the one before.
 */
public final class xg1 implements AsyncListDiffer.ListListener<Object> {
    public final AsyncAdapter adapter;
    public List<Object> previous;
    public List<Object> current;

    public xg1(AsyncAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCurrentListChanged(List<Object> previousList, List<Object> currentList) {
        this.previous = previousList;
        this.current = currentList;
    }
}
