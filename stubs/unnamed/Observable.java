package unnamed;

/**
 * Stand-in for the first commit's name of androidx.sqlite's SupportSQLiteProgram (1-based indexes;
 * bindDouble takes the value first, as the copies call it).
 */
public interface Observable {
    void bindLong(int index, long value);

    void bindDouble(double value, int index);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);

    void bindNull(int index);
}
