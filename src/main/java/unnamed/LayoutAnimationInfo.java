/*
 * Holds a RecyclerView layout manager and four mutable edge coordinates.
 */
package unnamed;

public final class LayoutAnimationInfo {
	public androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager;
	public int right, left, top, bottom;
}
