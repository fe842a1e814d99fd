package unnamed;

/** Stand-in for what a Play services flag client's sync reads at its start (obfuscated there; ClientSettings): the instance id and the status. */
public final class SyncSnapshot extends ClientSettings {
    public final Object instanceId;
    public final Object status;

    public SyncSnapshot(Object instanceId, Object status, Object options) {
        this.instanceId = instanceId;
        this.status = status;
        this.options = options;
    }
}
