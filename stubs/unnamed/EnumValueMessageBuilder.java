package unnamed;

import com.google.protobuf.LiteMessage;

/** Stand-in for the phenotype status message's generated builder (obfuscated in the copies). */
public final class EnumValueMessageBuilder extends AbstractMessageBuilder {
    public EnumValueMessageBuilder(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}
