package unnamed;

import com.google.protobuf.LiteMessage;

/** Stand-in for the generated builder of ProtoMessageData (obfuscated in the copies). */
public final class ProtoBuilder extends AbstractMessageBuilder {
    public ProtoBuilder(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}
