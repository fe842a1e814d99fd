package unnamed;

/** Stand-in for the UnifiedPush connector's connection of one registration: instance, endpoint, topic. */
public final class PushConnection {
    public final String instanceId;
    public final String endpoint;
    public final String topic;

    public PushConnection(String instanceId, String endpoint, String topic) {
        this.instanceId = instanceId;
        this.endpoint = endpoint;
        this.topic = topic;
    }
}
