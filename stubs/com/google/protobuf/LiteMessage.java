package com.google.protobuf;

/**
 * Stand-in bridge: GeneratedMessageLite under the first-commit copies' name, opening the
 * package-internal members that R8 had inlined into them (mutability, schema checks, dispatch by
 * the method's number, which is MethodToInvoke's ordinal plus one).
 */
public abstract class LiteMessage extends GeneratedMessageLite {

    public abstract Object dispatchMethod(int n);

    /**
     * arg0 and arg1 are dropped, so dispatchMethod never sees the argument that generated lite
     * messages read for SET_MEMOIZED_IS_INITIALIZED.
     */
    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return dispatchMethod(method.ordinal() + 1);
    }

    public final Object dynamicMethod(int n) {
        return dispatchMethod(n);
    }

    @Override
    public final boolean isMutable() {
        return super.isMutable();
    }

    @Override
    public final void markImmutable() {
        super.markImmutable();
    }

    @Override
    public final LiteMessage newMutableInstance() {
        return (LiteMessage) super.newMutableInstance();
    }

    /**
     * memoize is ignored: GeneratedMessageLite.isInitialized reads and can store the message's
     * memoized answer, while this asks the schema every time.
     */
    public static boolean isInitialized(LiteMessage message, boolean memoize) {
        return Protobuf.getInstance().schemaFor(message).isInitialized(message);
    }

    public static LiteMessage parsePartialFrom(LiteMessage defaultInstance, CodedInputStream input,
            ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return (LiteMessage) GeneratedMessageLite.parsePartialFrom((GeneratedMessageLite) defaultInstance, input, registry);
    }

    public static void checkMessageInitialized(LiteMessage message) throws InvalidProtocolBufferException {
        if (!Protobuf.getInstance().schemaFor(message).isInitialized(message)) {
            throw new UninitializedMessageException(message).asInvalidProtocolBufferException()
                    .setUnfinishedMessage(message);
        }
    }

    public static Object newMessageInfo(MessageLite defaultInstance, String info, Object[] objects) {
        return GeneratedMessageLite.newMessageInfo(defaultInstance, info, objects);
    }
}
