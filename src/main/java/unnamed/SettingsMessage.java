/*
 * Protobuf-lite message with a title, a byte payload, a label, a timestamp and repeated
 * ValueMessage items. A shared default instance is registered when the class loads and serves as
 * the prototype for parsing and building. Each setter records presence in bitField, and the object
 * setters reject null. parseFrom reads a file stream and fails if the result is not initialized.
 */
package unnamed;

import com.google.protobuf.LiteMessage;
import java.io.FileInputStream;
import java.util.Objects;

public final class SettingsMessage extends LiteMessage
{
    private static final SettingsMessage DEFAULT_INSTANCE;
    /**
     * Presence bits: 0x1 title, 0x2 payload, 0x4 label, 0x8 timestamp.
     */
    private int bitField;
    private String title;
    private com.google.protobuf.ByteString payload;
    private String label;
    private long timestamp;
    private com.google.protobuf.Internal.ProtobufList items;

    static {
        // Registration runs at class load, before parsing or building, because both start from
        // DEFAULT_INSTANCE.
        LiteMessage.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE = new SettingsMessage());
    }

    /**
     * Fields start at empty values with no presence bits set, and items starts as the shared empty
     * protobuf list.
     */
    public SettingsMessage() {
        title = "";
        payload = com.google.protobuf.ByteString.EMPTY;
        label = "";
        items = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }

    public static SettingsMessage parseFrom(final FileInputStream fileInputStream, final com.google.protobuf.ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
        // Parses without enforcing initialization; the next call then checks the message and
        // throws if it is not initialized.
        final LiteMessage message = LiteMessage.parsePartialFrom(SettingsMessage.DEFAULT_INSTANCE, com.google.protobuf.CodedInputStream.newInstance(fileInputStream), registry);
        LiteMessage.checkMessageInitialized(message);
        return (SettingsMessage)message;
    }

    public static SettingsBuilder newBuilder() {
        // In dispatchMethod, 5 maps to case 4, which creates a SettingsBuilder over the default
        // instance.
        return (SettingsBuilder)SettingsMessage.DEFAULT_INSTANCE.dynamicMethod(5);
    }

    public static SettingsMessage getDefaultInstance() {
        return SettingsMessage.DEFAULT_INSTANCE;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(final String title) {
        Objects.requireNonNull(title);
        this.bitField |= 0x1;
        this.title = title;
    }

    public final com.google.protobuf.ByteString getPayload() {
        return payload;
    }

    public final void setPayload(final com.google.protobuf.ByteString payload) {
        Objects.requireNonNull(payload);
        this.bitField |= 0x2;
        this.payload = payload;
    }

    public final String getLabel() {
        return label;
    }

    public final void setLabel(final String label) {
        Objects.requireNonNull(label);
        this.bitField |= 0x4;
        this.label = label;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final void setTimestamp(final long timestamp) {
        this.bitField |= 0x8;
        this.timestamp = timestamp;
    }

    public final com.google.protobuf.Internal.ProtobufList getItemsList() {
        return this.items;
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final void addItem(final ValueMessage proto) {
        // Copy the list into a growable one before the first add
        if (!items.isModifiable()) {
            final int size = this.items.size();
            // Uses double the current size as capacity: a list of 3 items is copied into room for
            // 6.
            this.items = this.items.mutableCopyWithCapacity(size + size);
        }
        this.items.add((Object)proto);
    }

    @Override
    public final Object dispatchMethod(final int n) {
        // Shifting by one puts n = 1 at case 0: 1 returns byte 1, 2 returns null, 3 builds the
        // schema info with ValueMessage.class for the list elements, 4 makes a fresh message, 5 a
        // builder, 6 returns the default instance and 7 a parser; other values give null.
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return LiteMessage.newMessageInfo(SettingsMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", "", ValueMessage.class });
            }
            case 3: {
                return new SettingsMessage();
            }
            case 4: {
                return new SettingsBuilder(SettingsMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return SettingsMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                return new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(SettingsMessage.DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
