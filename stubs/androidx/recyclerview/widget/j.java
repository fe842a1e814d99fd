package androidx.recyclerview.widget;

/**
 * Stand-in for RecyclerView.LayoutManager under its short name in the first commit's OrientationHelper
 * copy: a layout manager (the served one does the work).
 */
public abstract class j extends RecyclerView.LayoutManager {
}
