package unnamed;

/** Stand-in for androidx.biometric's BiometricViewModel (package-private there): the client's callback. */
public final class BiometricSession {
    public BaseEntity listener;
}
