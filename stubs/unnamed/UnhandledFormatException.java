package unnamed;

/** Stand-in for media3's AudioProcessor.UnhandledAudioFormatException under the copies' format name. */
public final class UnhandledFormatException extends Exception {
    public final AudioStreamFormat format;

    public UnhandledFormatException(AudioStreamFormat format) {
        super("Unhandled input format: " + format.sampleRate + " Hz, " + format.channelCount + " channels, encoding " + format.encoding);
        this.format = format;
    }
}
