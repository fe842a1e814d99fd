package unnamed;

/** Stand-in for Room's RoomSQLiteQuery (internal): the SQL and its arguments, per 1-based slot a type code and value. */
public final class QueryStatement {
    public String sql;
    public int[] argTypes;
    public long[] longArgs;
    public double[] doubleArgs;
    public String[] stringArgs;
    public byte[][] blobArgs;

    public QueryStatement(int capacity) {
        int slots = capacity + 1;
        argTypes = new int[slots];
        longArgs = new long[slots];
        doubleArgs = new double[slots];
        stringArgs = new String[slots];
        blobArgs = new byte[slots][];
    }
}
