package unnamed;

import org.mozilla.gecko.process.ServiceAllocator$PriorityLevel;

/** Stand-in for GeckoView's child-service binding (the engine is not served): binds a content process service. */
public interface ServiceBinder {
    boolean bindContentService(ChildServiceConnection connection, ServiceAllocator$PriorityLevel priorityLevel);

    String getServiceClassName();
}
