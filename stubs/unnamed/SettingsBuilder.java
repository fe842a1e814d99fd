package unnamed;

/** Stand-in for the phenotype settings message's generated builder (obfuscated in the copies). */
public final class SettingsBuilder extends AbstractMessageBuilder {
    public SettingsBuilder(SettingsMessage defaultInstance) {
        super(defaultInstance);
    }
}
