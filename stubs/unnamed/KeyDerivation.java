package unnamed;

/**
 * Stand-in for Tink's HKDF as the first commit's copies call it: the served com.google.crypto.tink.subtle.Hkdf.
 */
public final class KeyDerivation {
    public static byte[] derive(byte[] ikm, byte[] salt, byte[] info, int size) throws java.security.GeneralSecurityException {
        return com.google.crypto.tink.subtle.Hkdf.computeHkdf("HMACSHA256", ikm, salt, info, size);
    }
}
