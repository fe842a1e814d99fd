package unnamed;

/** Stand-in for a media3 renderer holder (not served): the listener told of start and stop. */
public final class RendererHolder {
    public Listener listener;

    /** Told when the renderer starts and stops. */
    public interface Listener {
        void onStart();

        void onStop();
    }
}
