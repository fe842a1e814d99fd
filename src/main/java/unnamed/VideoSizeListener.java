/*
 * Playback listener whose callbacks all do nothing by default; EMPTY holds one shared
 * NoOpVideoSizeListener.
 */
package unnamed;

public interface VideoSizeListener {
    NoOpVideoSizeListener EMPTY = new NoOpVideoSizeListener();

    default void onStart() {
    }

    default void onStop() {
    }

    default void onReady() {
    }

    default void onVideoSizeChanged(androidx.media3.common.VideoSize videoSize) {
    }
}
