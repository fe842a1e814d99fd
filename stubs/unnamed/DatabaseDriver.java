package unnamed;

/** Stand-in for androidx.sqlite's driver over a SupportSQLite helper (internal form): opens the named database. */
public interface DatabaseDriver {
    Database openDatabase(String requestedName);
}
