/*
 * Holds a configuration's flag values, names, timestamp and optional payload; getSnapshot maps
 * each value by name, type codes 1 to 4 reading long, boolean, double or string, any other code
 * bytes.
 */
package unnamed;

import java.util.List;

/** Stand-in for a Play services phenotype configuration: its flags, names, time and optional payload. */
public final class FlagConfig {
    private final List<FlagValue> values;
    private final String label;
    private final String title;
    private final long timestamp;
    private final com.google.protobuf.ByteString payload;

    public FlagConfig(List<FlagValue> values, String label, String title, long timestamp,
            com.google.protobuf.ByteString payload) {
        this.values = values;
        this.label = label;
        this.title = title;
        this.timestamp = timestamp;
        this.payload = payload;
    }

    public List<FlagValue> getValues() {
        return values;
    }

    public String getLabel() {
        return label;
    }

    public String getTitle() {
        return title;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean hasPayload() {
        return payload != null;
    }

    public com.google.protobuf.ByteString getPayload() {
        return payload;
    }

    /** As a flag reader's configuration (CachedFlagReader): its version counter's writer and its package. */
    public ParcelableBinderWriter writer = new ParcelableBinderWriter();
    public String packageName;

    /** The flags as they stand now, by name. */
    public Snapshot getSnapshot() {
        FlagMapData flags = new FlagMapData();
        for (FlagValue value : values) {
            switch (value.getTypeCode()) {
                case 1: flags.put(value.getName(), value.getLongValue()); break;
                case 2: flags.put(value.getName(), value.getBoolValue()); break;
                case 3: flags.put(value.getName(), value.getDoubleValue()); break;
                case 4: flags.put(value.getName(), value.getStringValue()); break;
                default: flags.put(value.getName(), value.getBytesValue()); break;
            }
        }
        return new Snapshot(flags);
    }

    public static final class Snapshot {
        public final Object flags;

        public Snapshot(Object flags) {
            this.flags = flags;
        }
    }
}
