package unnamed;

/** Stand-in for media3's TrackSelectorResult over the copies' types: a selection and a renderer configuration (null: disabled) per renderer. */
public final class TrackSelectorResult {
    public final Object[] rendererConfigurations;
    public final TrackChoice[] selections;

    public TrackSelectorResult(Object[] rendererConfigurations, TrackChoice[] selections) {
        this.rendererConfigurations = rendererConfigurations;
        this.selections = selections;
    }

    public boolean isRendererEnabled(int index) {
        return rendererConfigurations[index] != null;
    }
}
