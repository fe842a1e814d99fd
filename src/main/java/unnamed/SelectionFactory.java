package unnamed;

public interface SelectionFactory {
    SelectionResult createSelection(int value, TrackGroupInfo trackGroupInfo, int[] values);
}
