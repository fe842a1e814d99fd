package unnamed;

/** Stand-in for the provider that BrowserState (media3's DefaultAudioSink.Builder) holds under this name; nothing calls a member of it. */
public class StorageConfig {
}
