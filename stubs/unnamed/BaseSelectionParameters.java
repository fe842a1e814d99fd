package unnamed;

/** Stand-in for media3's TrackSelectionParameters as DefaultTrackSelector.Parameters (SelectionParameters) extends it. */
public class BaseSelectionParameters extends o93 {
    public BaseSelectionParameters(LayoutParamsBuilder builder) {
        super(builder);
    }
}
