/*
 * Creates the SQLite "keys" table on first open and lazily builds one shared MultiTypeHolder over
 * the application context, under a lock.
 */
package unnamed;

/**
 * Stand-in for the UnifiedPush connector's key database (not served): the "keys" table that
 * MultiTypeHolder.loadKey reads.
 */
public final class DatabaseHelper extends android.database.sqlite.SQLiteOpenHelper {
    public static final Resolver instance = new Resolver();

    public DatabaseHelper(android.content.Context context) {
        super(context, "unifiedpush-keys.db", null, 1);
    }

    @Override
    public void onCreate(android.database.sqlite.SQLiteDatabase db) {
        db.execSQL("CREATE TABLE keys (instance TEXT PRIMARY KEY, auth TEXT NOT NULL, pubkey TEXT NOT NULL, privkey TEXT NOT NULL, iv TEXT)");
    }

    @Override
    public void onUpgrade(android.database.sqlite.SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** One key store per process. */
    public static final class Resolver {
        private Resolved resolved;

        public synchronized Resolved resolve(android.content.Context context) {
            if (resolved == null) {
                resolved = new Resolved(new MultiTypeHolder(new DatabaseHelper(context.getApplicationContext()), 0));
            }
            return resolved;
        }
    }

    public static final class Resolved {
        public final MultiTypeHolder holder;

        Resolved(MultiTypeHolder holder) {
            this.holder = holder;
        }
    }
}
