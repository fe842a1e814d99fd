package unnamed;

import com.google.protobuf.LiteMessage;
import com.google.protobuf.SchemaRegistry;

/**
 * Builder that holds a mutable copy of a {@link LiteMessage} created from its default instance.
 */
public abstract class AbstractMessageBuilder implements Cloneable {
    public final LiteMessage defaultInstance;

    public LiteMessage instance;

    public AbstractMessageBuilder(LiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        // A mutable default instance is rejected before any copy of it is made.
        if (defaultInstance.isMutable()) {
            GeckoResultHelper.failIllegalArgumentMessage("Default instance must be immutable.");
            throw null;
        }
        this.instance = defaultInstance.newMutableInstance();
    }


    public final void makeMutable() {
        // An immutable instance is replaced by a fresh mutable copy of it.
        if (!instance.isMutable()) {
            LiteMessage newInstance = defaultInstance.newMutableInstance();
            // The current contents are merged into the fresh copy before it replaces instance, so
            // no field is lost.
            SchemaRegistry.INSTANCE.schemaFor(newInstance.getClass()).mergeFrom(newInstance, instance);
            instance = newInstance;
        }
    }

    public final LiteMessage build() {
        LiteMessage result = buildPartial();
        // Unlike buildPartial, build rejects a result that LiteMessage.isInitialized reports as
        // not initialized.
        if (!LiteMessage.isInitialized(result, true)) {
            throw new com.google.protobuf.UninitializedMessageException(result);
        }
        return result;
    }

    /**
     * After this runs, the builder and the caller hold the same frozen message. makeMutable then
     * copies it instead of editing it.
     */
    private LiteMessage buildPartial() {
        // A still mutable instance is made immutable before it is returned.
        if (instance.isMutable()) {
            SchemaRegistry.INSTANCE.schemaFor(instance.getClass()).makeImmutable(instance);
            instance.markImmutable();
        }
        return instance;
    }

    @Override
    public final Object clone() {
        AbstractMessageBuilder builder =
                (AbstractMessageBuilder) defaultInstance.dynamicMethod(5);
        // The clone shares the frozen instance with this builder, and each builder copies it on
        // its next makeMutable.
        builder.instance = buildPartial();
        return builder;
    }
}
