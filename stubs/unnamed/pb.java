package unnamed;

/**
 * Stand-in for a media3 ExoPlayer internal that the first commit's copies name obfuscated (the served
 * media3 keeps it package-private or has no such class): only the members DispatchRunnable's library tags use.
 */
public final class pb {
    public static final yj2 e = new yj2();

    public static AudioOutputCapabilities b(android.content.Context context, android.content.Intent intent, lb attributes, android.media.AudioDeviceInfo device, java.util.List devices) {
        return AudioOutputCapabilities.resolve(context, intent, null, device, devices);
    }
}
