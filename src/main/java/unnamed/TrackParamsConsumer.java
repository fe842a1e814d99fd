package unnamed;

public final class TrackParamsConsumer implements di1 {
    public final int kind;

    public final o93 parameters;

    public TrackParamsConsumer(o93 parameters, int kind) {
        this.kind = kind;
        this.parameters = parameters;
    }

    /**
     * Both branches deliver the same parameters to the same callback, so kind does not change
     * behaviour. The listener must be a q92.
     */
    @Override
    public final void invoke(Object listener) {
        o93 parameters = this.parameters;
        switch (this.kind) {
            case 0:
                ((q92) listener).onTrackSelectionParametersChanged(parameters);
                break;
            default:
                ((q92) listener).onTrackSelectionParametersChanged(parameters);
                break;
        }
    }

}
