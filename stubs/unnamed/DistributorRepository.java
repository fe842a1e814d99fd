package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the push connector's store of distributors: a "distributors" table (distributor,
 * ack, date_insertion, fallback_from) behind an open helper. TaskRunner2 kind 0 runs in it.
 */
public final class DistributorRepository {
    public final SQLiteOpenHelper openHelper;

    public DistributorRepository(SQLiteOpenHelper openHelper) {
        this.openHelper = openHelper;
    }

    /** The distributor names of the rows that match the selection. */
    public static List<String> selectDistributors(String selection, String[] selectionArgs, SQLiteDatabase database) {
        List<String> names = new ArrayList<>();
        try (Cursor cursor = database.query("distributors", new String[]{"distributor"}, selection, selectionArgs, null, null, null)) {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        }
        return names;
    }
}
