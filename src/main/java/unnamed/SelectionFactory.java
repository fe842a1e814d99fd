/*
 * A single method that turns an int, a TrackGroup and an int array into a List.
 */
package unnamed;

public interface SelectionFactory {
    java.util.List createSelection(int value, androidx.media3.common.TrackGroup trackGroupInfo, int[] values);
}
