/*
 * Checks positions against centers through a bit mask. gravity holds four three-bit groups, and
 * each bit allows one outcome of comparing an edge with a center: 1 for greater, 2 for equal, 4
 * for less.
 */
package unnamed;

public final class GravityChecker {
    public int gravity;
    public int horizontalCenter;
    public int verticalCenter;
    public int startEdge;
    public int endEdge;

    /**
     * A group with no bits set imposes nothing. Otherwise the comparison's bit, shifted into that
     * group, must be present. The groups at shifts 0, 4, 8 and 12 compare startEdge with
     * horizontalCenter, startEdge with verticalCenter, endEdge with horizontalCenter and endEdge
     * with verticalCenter. For example, gravity 3 with startEdge 5 and horizontalCenter 3 gives 1,
     * and 1 & 3 is nonzero, so the result is true.
     */
    public final boolean matchesGravity() {
        int flags = this.gravity;
        // Starts as the equal outcome and is overwritten only for greater or less.
        int compare = 2;
        if ((flags & 7) != 0) {
            int edge = this.startEdge;
            int center = this.horizontalCenter;
            if (((edge > center ? 1 : edge == center ? 2 : 4) & flags) == 0) {
                return false;
            }
        }
        if ((flags & 112) != 0) {
            int edge = this.startEdge;
            int center = this.verticalCenter;
            if ((((edge > center ? 1 : edge == center ? 2 : 4) << 4) & flags) == 0) {
                return false;
            }
        }
        if ((flags & 1792) != 0) {
            int edge = this.endEdge;
            int center = this.horizontalCenter;
            if ((((edge > center ? 1 : edge == center ? 2 : 4) << 8) & flags) == 0) {
                return false;
            }
        }
        if ((flags & 28672) == 0) {
            return true;
        }
        int edge = this.endEdge;
        int center = this.verticalCenter;
        if (edge > center) {
            compare = 1;
        } else if (edge != center) {
            compare = 4;
        }
        return ((compare << 12) & flags) != 0;
    }
}
