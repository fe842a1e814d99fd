package unnamed;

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
    private ProtoList items;

    static {
        LiteMessage.registerDefaultInstance(InputStreamMessage.class, DEFAULT_INSTANCE);
    }

    public InputStreamMessage() {
        ArrayProtoList emptyItems = ArrayProtoList.EMPTY;
        this.title = "";
        this.items = emptyItems;
    }

    public static InputStreamMessage parseFrom(InputStream inputStream, EmptyHolder emptyHolder) throws MediaIOException {
        LiteMessage message = LiteMessage.parsePartialFrom(DEFAULT_INSTANCE, CodedInputReader.fromStream(inputStream), emptyHolder);
        LiteMessage.checkInitialized(message);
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
        switch (methodToInvoke - 1) {
            case 2:
                Object[] args = {"", "", "", "", "", FieldTypeMarker.INSTANCE, "", "", ""};
                InputStreamMessage instance = DEFAULT_INSTANCE;
                return new MessageInfo(instance, "", args);
            case 3:
                return new InputStreamMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
