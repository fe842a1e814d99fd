package unnamed;

import androidx.sqlite.SQLiteStatement;

/** Stand-in for Room's generated-code helper under this name: hands on to androidx.room.util.SQLiteStatementUtil. */
public final class StatementUtil {
    public static int findColumnIndexOrThrow(SQLiteStatement statement, String name) {
        return androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
