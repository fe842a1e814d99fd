package unnamed;

// placeholder until an owner of ParcelableRecord (no helper owns it) lands
public final class ParcelableRecord {
    public final ConnectionStatus resolution = null;
    public final ResolveAccountResult payload = null;
}
