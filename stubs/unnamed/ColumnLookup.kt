package unnamed

/** Stand-in for Room's statement helper: the index of a result column by name, -1 if none. */
object ColumnLookup {
    @JvmStatic
    fun columnIndexOf(statement: androidx.sqlite.SQLiteStatement, name: String): Int {
        for (i in 0 until statement.getColumnCount()) if (statement.getColumnName(i) == name) return i
        return -1
    }
}
