/*
 * Loader callback for media periods that adds an onPrepared call taking a media period.
 */
package unnamed;

public interface PreparationCallback extends androidx.media3.exoplayer.source.SequenceableLoader.Callback<androidx.media3.exoplayer.source.MediaPeriod> {
    void onPrepared(androidx.media3.exoplayer.source.MediaPeriod item);
}
