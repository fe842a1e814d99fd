package unnamed;

import com.google.protobuf.LiteMessage;

/** Stand-in for the generated builder of ProtoDefaultMessage (obfuscated in the copies). */
public final class ProtoDefaultMessageBuilder extends AbstractMessageBuilder {
    public ProtoDefaultMessageBuilder(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}
