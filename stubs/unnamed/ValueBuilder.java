package unnamed;

/** Stand-in for the phenotype flag value message's generated builder (obfuscated in the copies). */
public final class ValueBuilder extends AbstractMessageBuilder {
    public ValueBuilder(ValueMessage defaultInstance) {
        super(defaultInstance);
    }
}
