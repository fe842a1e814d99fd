package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for RecyclerView's prefetch task (GapWorker's, package-private in the served recyclerview). */
public final class ViewHolderInfo {
    public RecyclerView recyclerView;
    public boolean urgent;
    public int weight;
    public int distance;
}
