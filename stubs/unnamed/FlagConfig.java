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
}
