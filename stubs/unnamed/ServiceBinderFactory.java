package unnamed;

/** Stand-in for GeckoView's service allocator policy (the engine is not served): content ids and a binder per process. */
public interface ServiceBinderFactory {
    ServiceBinder createConnection(org.mozilla.gecko.process.c parentFactory);

    String allocateContentId();

    void releaseContentId(String contentId);
}
