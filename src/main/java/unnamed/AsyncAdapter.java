/*
 * Adapts a list to the superclass by delegating item count and item lookup to a wa differ, whose f
 * field holds the list now shown. Both constructors register an xg1 listener bound to this adapter
 * on differ.d. submitList installs a first list at once and hands any later one to the config's
 * executor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class AsyncAdapter extends androidx.recyclerview.widget.f {
    public final wa differ;

    public AsyncAdapter(as1 diffCallback) {
        xg1 listener = new xg1(this);
        this.differ = new wa(new it1(this, 5), diffCallback);
        this.differ.d.add(listener);
    }

    public AsyncAdapter(h81 diffCallback) {
        xg1 listener = new xg1(this);
        Object h = wa.h;
        it1 callback = new it1(this, 5);

        ExecutorService backgroundExecutor;
        // The two-thread pool in pa1.b is created once under the pa1.a lock and reused by later
        // calls of this constructor.
        synchronized (pa1.a) {
            backgroundExecutor = pa1.b;
            if (backgroundExecutor == null) {
                backgroundExecutor = Executors.newFixedThreadPool(2);
                pa1.b = backgroundExecutor;
            }
        }
        as1 config = new as1(backgroundExecutor, diffCallback, 10, false);

        this.differ = new wa(callback, config);
        this.differ.d.add(listener);
    }

    @Override
    public final int a() {
        return this.differ.f.size();
    }

    public final Object getItem(int position) {
        return this.differ.f.get(position);
    }

    public final void submitList(ArrayList list) {
        wa differ = this.differ;
        it1 callback = differ.a;
        // The count rises on every call, even one that changes nothing, and the background task
        // gets this call's value.
        int generation = ++differ.g;
        ArrayList previous = differ.e;
        // Passing the same list object again does nothing.
        if (list != previous) {
            if (previous == null) {
                differ.e = list;
                differ.f = Collections.unmodifiableList(list);
                callback.z(0, list.size());
                differ.a();
            } else {
                ((Executor) differ.b.m).execute(new ua(differ, previous, list, generation));
            }
        }
    }
}
