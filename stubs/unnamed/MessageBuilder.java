package unnamed;

import com.google.protobuf.LiteMessage;

/** Stand-in for a generated protobuf-lite message's builder (obfuscated in the copies; BooleanFlagMessage and InputStreamMessage make it). */
public final class MessageBuilder extends AbstractMessageBuilder {
    public MessageBuilder(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}
