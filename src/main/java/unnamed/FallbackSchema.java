package unnamed;

public final class FallbackSchema extends AbstractMessageBuilder {
    public FallbackSchema(LiteMessage base) {
        super(base);
    }
}
