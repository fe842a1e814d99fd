package unnamed;

/** Stand-in for a load retry check and the profile installer's diagnostics callback (internal there): the members DelegatingAdapter implements. */
public interface SupportCheck {
    boolean allowsRetry();

    void onDiagnosticCompressed();

    void onInstallResult(int resultCode, Object error);
}
