package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** Stand-in for androidx.sqlite's connection over a SupportSQLiteDatabase (internal there). */
public final class HelperConnection implements Database {
    public final SupportSQLiteDatabase db;

    public HelperConnection(SupportSQLiteDatabase db) {
        this.db = db;
    }
}
