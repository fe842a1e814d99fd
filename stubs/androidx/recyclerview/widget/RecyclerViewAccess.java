package androidx.recyclerview.widget;

import android.view.View;

/**
 * Stand-in for a public way to RecyclerView.dispatchChildDetached, which the served recyclerview
 * 1.3.2 keeps package-private. The library copy unnamed.ChildRemover (ChildHelper's callback) calls
 * it; the served RecyclerView does the work.
 */
public final class RecyclerViewAccess {
    private RecyclerViewAccess() {
    }

    public static void dispatchChildDetached(RecyclerView recyclerView, View child) {
        recyclerView.dispatchChildDetached(child);
    }
}
