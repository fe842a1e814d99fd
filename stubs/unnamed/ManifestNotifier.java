package unnamed;

/** Stand-in for media3's steering manifest notification (not served): the new manifest. */
public final class ManifestNotifier {
    public final int kind;
    public final Object source;
    public final SteeringManifest manifest;

    public ManifestNotifier(int kind, Object source, SteeringManifest manifest) {
        this.kind = kind;
        this.source = source;
        this.manifest = manifest;
    }
}
