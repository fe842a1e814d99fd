package unnamed;

/** Stand-in for the audio processor chain that BrowserState (media3's DefaultAudioSink.Builder) holds under this name; nothing calls a member of it. */
public class PendingState {
}
