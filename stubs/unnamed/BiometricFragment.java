package unnamed;

/**
 * Stand-in for androidx.biometric's BiometricFragment as the first commit's copy reaches into it
 * (its view model is package-private in the served class): the session, under the compiled name n0.
 */
public final class BiometricFragment {
    public final BiometricSession n0 = new BiometricSession();
}
