package unnamed;

/**
 * Stand-in for media3's AudioCapabilitiesReceiver (its fields are private in the served library):
 * the route it watches and the capabilities it last resolved.
 */
public final class AudioRouteWatcher {
    public Object attributes;
    public Object routedDevice;
    public final java.util.ArrayList<android.media.AudioDeviceInfo> devices = new java.util.ArrayList<>();
    public AudioOutputCapabilities capabilities;

    public java.util.List connectedDevices() {
        return devices;
    }

    public void onCapabilitiesChanged(AudioOutputCapabilities capabilities) {
        this.capabilities = capabilities;
    }
}
