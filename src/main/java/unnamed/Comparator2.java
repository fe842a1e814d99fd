/*
 * Decides whether two array lists should be treated as equal.
 */
package unnamed;

import java.util.ArrayList;

public interface Comparator2 {
    boolean areEqual(ArrayList tracks, ArrayList newIds);
}
