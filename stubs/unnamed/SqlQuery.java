package unnamed;

/** Stand-in for the first commit's name of androidx.sqlite's SupportSQLiteQuery: its SQL and its argument binding. */
public interface SqlQuery {
    String getTypeName();

    void writeFields(Observable program);
}
