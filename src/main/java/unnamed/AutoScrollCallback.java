/*
 * Declares callbacks for a horizontal and vertical scroll delta and for scroll-state changes.
 */
package unnamed;

public interface AutoScrollCallback {
    void onScrollDelta(float x, int y);
    void onScrollStateChanged(int scrolling);
}
