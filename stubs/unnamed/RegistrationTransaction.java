package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.Set;

/**
 * Stand-in for the UnifiedPush connector's registration write: the registration row and its
 * secrets replace those of the instance. Returns the secrets written.
 */
public final class RegistrationTransaction implements kotlin.jvm.functions.Function0 {
    private final String instanceId;
    private final SQLiteDatabase db;
    private final Set secrets;
    private final String endpoint;
    private final String topic;

    public RegistrationTransaction(String instanceId, SQLiteDatabase db, PushDatabaseHelper helper, Object unused,
                                   Set secrets, String endpoint, String topic, RegistrationStore store) {
        this.instanceId = instanceId;
        this.db = db;
        this.secrets = secrets;
        this.endpoint = endpoint;
        this.topic = topic;
    }

    @Override
    public Object invoke() {
        ContentValues row = new ContentValues();
        row.put("instance", instanceId);
        row.put("endpoint", endpoint);
        row.put("topic", topic);
        db.insertWithOnConflict("registrations", null, row, SQLiteDatabase.CONFLICT_REPLACE);
        db.delete("secrets", "instance = ?", new String[]{instanceId});
        for (Object secret : secrets) {
            RegistrationPair pair = (RegistrationPair) secret;
            ContentValues values = new ContentValues();
            values.put("instance", instanceId);
            values.put("first", pair.first);
            values.put("second", pair.second);
            db.insert("secrets", null, values);
        }
        return secrets;
    }
}
