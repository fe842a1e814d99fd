package androidx.recyclerview.widget;

/**
 * Stand-in for RecyclerView.Adapter under its short name in the first commit's AsyncAdapter copy:
 * an adapter whose item count is a().
 */
public abstract class f extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public abstract int a();

    @Override
    public int getItemCount() {
        return a();
    }
}
