package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

/** Stand-in for the UnifiedPush connector's key write: stores the web push keys handed to it. */
public final class Response implements kotlin.jvm.functions.Function1 {
    private final PushDatabaseHelper helper;

    public Response(PushDatabaseHelper helper, int kind) {
        this.helper = helper;
    }

    @Override
    public Object invoke(Object value) {
        WebPushKeys keys = (WebPushKeys) value;
        ContentValues row = new ContentValues();
        row.put("instance", keys.instanceId);
        row.put("auth", keys.auth);
        row.put("pubkey", keys.pubkey);
        row.put("privkey", keys.privkey);
        row.put("iv", keys.iv);
        helper.getWritableDatabase().insertWithOnConflict("keys", null, row, SQLiteDatabase.CONFLICT_REPLACE);
        return kotlin.Unit.INSTANCE;
    }
}
