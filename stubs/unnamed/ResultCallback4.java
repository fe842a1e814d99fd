package unnamed;

/** Stand-in for media3 MediaCodecUtil.ScoreProvider: a codec's score for a format (0: unusable). */
public interface ResultCallback4 {
    int matchSource(Object codecInfo);
}
