package unnamed;

import java.io.FileInputStream;
import java.util.Objects;

public final class SettingsMessage extends rr3
{
    private static final SettingsMessage DEFAULT_INSTANCE;
    private int bitField;
    private String title;
    private gr3 payload;
    private String label;
    private long timestamp;
    private wr3 items;

    static {
        rr3.g(SettingsMessage.class, DEFAULT_INSTANCE = new SettingsMessage());
    }

    public SettingsMessage() {
        title = "";
        payload = gr3.m;
        label = "";
        items = js3.p;
    }

    public static SettingsMessage parseFrom(final FileInputStream fileInputStream, final lr3 registry) throws bs3 {
        final rr3 message = rr3.i(SettingsMessage.DEFAULT_INSTANCE, n1.p(fileInputStream), registry);
        rr3.n(message);
        return (SettingsMessage)message;
    }

    public static ox3 newBuilder() {
        return (ox3)SettingsMessage.DEFAULT_INSTANCE.d();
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

    public final gr3 getPayload() {
        return payload;
    }

    public final void setPayload(final gr3 payload) {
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

    public final wr3 getItemsList() {
        return this.items;
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final void addItems(final rx3 proto) {
        // Copy the list into a growable one before the first add
        if (!((n54)items).l) {
            final int size = this.items.size();
            this.items = this.items.q(size + size);
        }
        this.items.add((Object)proto);
    }

    @Override
    public final Object l(final int n) {
        switch (n - 1) {
            case 1: {
                return null;
            }
            case 2: {
                return new ks3(SettingsMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", "", rx3.class });
            }
            case 3: {
                return new SettingsMessage();
            }
            case 4: {
                return new ox3(SettingsMessage.DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
