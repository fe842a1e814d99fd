/*
 * Delivers the stored track selection parameters to each Player.Listener handed to invoke.
 */
package unnamed;

public final class TrackParamsConsumer implements androidx.media3.common.util.ListenerSet.Event {
    public final int kind;

    public final androidx.media3.common.TrackSelectionParameters parameters;

    public TrackParamsConsumer(androidx.media3.common.TrackSelectionParameters parameters, int kind) {
        this.kind = kind;
        this.parameters = parameters;
    }

    @Override
    public final void invoke(Object listener) {
        androidx.media3.common.TrackSelectionParameters parameters = this.parameters;
        // Kind 0 and every other kind make the same call, so kind does not change what the
        // listener receives.
        switch (this.kind) {
            case 0:
                ((androidx.media3.common.Player.Listener) listener).onTrackSelectionParametersChanged(parameters);
                break;
            default:
                ((androidx.media3.common.Player.Listener) listener).onTrackSelectionParametersChanged(parameters);
                break;
        }
    }

}
