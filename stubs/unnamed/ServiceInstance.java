package unnamed;

import org.mozilla.gecko.process.GeckoProcessType;

/** Stand-in for GeckoView's child service instance (the engine is not served): its process type and instance id. */
public class ServiceInstance {
    public GeckoProcessType processType;
    public String instanceId;
}
