package unnamed;

/** Stand-in for media3's SequenceableLoader.Callback under its short name: k = onContinueLoadingRequested. */
public interface dr2 {
    void k(er2 source);
}
