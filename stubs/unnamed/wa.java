package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.AsyncListDiffer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * Stand-in for recyclerview's AsyncListDiffer under a short name, with the fields the AsyncAdapter
 * copy reads and writes: a its list callback, b its config, d its listeners, e the list, f its
 * read-only view, g the generation of the latest submit; a() tells the listeners that the list changed.
 */
public final class wa {
    /** Runs the diff results on the main thread. */
    public static final Executor h = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    public final it1 a;
    public final as1 b;
    public final List<AsyncListDiffer.ListListener<Object>> d = new CopyOnWriteArrayList<>();
    public ArrayList e;
    public List f = Collections.emptyList();
    public int g;
    private List shown = Collections.emptyList();

    public wa(it1 callback, as1 config) {
        this.a = callback;
        this.b = config;
    }

    public void a() {
        List previous = shown;
        shown = f;
        for (AsyncListDiffer.ListListener<Object> listener : d) {
            listener.onCurrentListChanged(previous, f);
        }
    }
}
