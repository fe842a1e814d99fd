/*
 * Lite protobuf message holding several flags, an int, a title and a repeated item list. parseFrom
 * reads a stream against the registered default instance and checks initialization before
 * returning the typed message. getTitle and isEnabled expose two of the fields, and dispatchMethod
 * serves the runtime's requests for message info, new instances and builders.
 */
package unnamed;

import com.google.protobuf.LiteMessage;

import java.io.InputStream;

public final class InputStreamMessage extends LiteMessage {
    private static final InputStreamMessage DEFAULT_INSTANCE = new InputStreamMessage();
    private int bitField0;
    private boolean flagA;
    private int value;
    private boolean flagB;
    private boolean flagC;
    private boolean flagD;
    private String title;
    private com.google.protobuf.Internal.ProtobufList items;

    static {
        LiteMessage.registerDefaultInstance(InputStreamMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * Title starts as an empty string and items as the empty protobuf list, so a fresh or default
     * message holds no null in either field.
     */
    public InputStreamMessage() {
        com.google.protobuf.Internal.ProtobufList emptyItems = emptyProtobufList();
        this.title = "";
        this.items = emptyItems;
    }

    public static InputStreamMessage parseFrom(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite emptyHolder) throws com.google.protobuf.InvalidProtocolBufferException {
        // Parsing is partial; the initialization check that follows decides whether the message is
        // accepted, and the cast is reached only after it passes.
        LiteMessage message = LiteMessage.parsePartialFrom(DEFAULT_INSTANCE, com.google.protobuf.CodedInputStream.newInstance(inputStream), emptyHolder);
        LiteMessage.checkMessageInitialized(message);
        return (InputStreamMessage) message;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isEnabled() {
        return this.flagA;
    }

    // Returns the message info, a new instance or a builder depending on the requested method.
    @Override
    public final Object dispatchMethod(int methodToInvoke) {
        // Same shifted codes as the other lite messages: 3 gives message info, 4 a new instance, 5
        // a builder, anything else null.
        switch (methodToInvoke - 1) {
            case 2:
                Object[] args = {"", "", "", "", "", FieldTypeMarker.INSTANCE, "", "", ""};
                InputStreamMessage instance = DEFAULT_INSTANCE;
                return LiteMessage.newMessageInfo(instance, "", args);
            case 3:
                return new InputStreamMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
