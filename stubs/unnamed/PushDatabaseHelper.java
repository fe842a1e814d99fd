package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Stand-in for the UnifiedPush connector's registration database (the connector is not served):
 * registrations, their secrets and their web push keys, one row set per instance.
 */
public final class PushDatabaseHelper extends SQLiteOpenHelper {
    public final RegistrationStore registrationStore = new RegistrationStore(this);

    public PushDatabaseHelper(Context context) {
        super(context, "push_registrations.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE registrations (instance TEXT PRIMARY KEY, endpoint TEXT, topic TEXT)");
        db.execSQL("CREATE TABLE secrets (instance TEXT, first TEXT, second TEXT)");
        db.execSQL("CREATE TABLE keys (instance TEXT PRIMARY KEY, auth TEXT, pubkey TEXT, privkey TEXT, iv TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Runs block in one transaction on db and returns its result. */
    public static Object inTransaction(SQLiteDatabase db, kotlin.jvm.functions.Function0 block) {
        db.beginTransaction();
        try {
            Object result = block.invoke();
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}
