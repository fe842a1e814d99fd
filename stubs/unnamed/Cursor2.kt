package unnamed

/** androidx.sqlite's statement (served) under the name MiscUtils' column lookup uses. */
typealias Cursor2 = androidx.sqlite.SQLiteStatement
