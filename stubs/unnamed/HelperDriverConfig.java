package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** Stand-in for androidx.sqlite's driver config over a SupportSQLiteOpenHelper (internal there): its name and an open handle. */
public final class HelperDriverConfig {
    public final SupportSQLiteOpenHelper helper;

    public HelperDriverConfig(SupportSQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public String getDatabaseName() {
        return helper.getDatabaseName();
    }

    public SupportSQLiteDatabase openHandle() {
        return helper.getWritableDatabase();
    }
}
