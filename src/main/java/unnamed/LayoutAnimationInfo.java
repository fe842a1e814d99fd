package unnamed;

public final class LayoutAnimationInfo {
	public androidx.recyclerview.widget.l layoutManager;
	/**
	 * The four edge values start at 0 until assigned.
	 */
	public int right, left, top, bottom;
}
