package unnamed;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for recyclerview's AdapterListUpdateCallback under a short name (the AsyncAdapter copy's
 * list callback; z is onInserted): each change goes on to the served callback over the adapter.
 */
public final class it1 implements ListUpdateCallback {
    private final AdapterListUpdateCallback adapterCallback;

    public it1(RecyclerView.Adapter adapter, int kind) {
        this.adapterCallback = new AdapterListUpdateCallback(adapter);
    }

    public void z(int position, int count) {
        onInserted(position, count);
    }

    @Override
    public void onInserted(int position, int count) {
        adapterCallback.onInserted(position, count);
    }

    @Override
    public void onRemoved(int position, int count) {
        adapterCallback.onRemoved(position, count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        adapterCallback.onMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        adapterCallback.onChanged(position, count, payload);
    }
}
