package unnamed;

/**
 * Stand-in for Tink's EngineFactory instances (CIPHER, KEY_AGREEMENT, KEY_FACTORY): the platform's
 * JCA engines by name.
 */
public final class CryptoFactories {
    /**
     * These use the JCA's default provider order, whereas Tink's factories on Android try their
     * preferred providers first.
     */
    public static final Engines ciphers = new Engines(name -> javax.crypto.Cipher.getInstance(name));
    public static final Engines keyAgreements = new Engines(name -> javax.crypto.KeyAgreement.getInstance(name));
    public static final Engines keyFactories = new Engines(name -> java.security.KeyFactory.getInstance(name));

    public interface Factory {
        Object create(String name) throws java.security.GeneralSecurityException;
    }

    public static final class Engines {
        public final Factory factory;

        Engines(Factory factory) {
            this.factory = factory;
        }
    }
}
