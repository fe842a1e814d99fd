package unnamed;

/** Stand-in for GeckoView's content service binder (the engine is not served): binds the service its parent names. */
public final class ContentServiceBinder extends DelegatingAdapter {
    public ContentServiceBinder(org.mozilla.gecko.process.c parent) {
        super(parent, 0);
    }
}
