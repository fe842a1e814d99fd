/*
 * Runs a subclass-supplied SQL statement once per entity on a SQLite connection and reports how
 * many rows changed. Subclasses supply the SQL text through createQuery and fill the statement's
 * parameters through bind. Then handle and the two handleMultiple overloads prepare one statement,
 * bind and step it for each entity, and close it whether or not an error occurs. A null entity or
 * a null collection yields 0 without touching the database, and null elements inside a batch are
 * skipped.
 */
package unnamed;

import java.util.NoSuchElementException;

public abstract class InsertHelper {
    public abstract void bind(androidx.sqlite.SQLiteStatement statement, Object entity);

    public abstract String createQuery();

    public final int handle(androidx.sqlite.SQLiteConnection database, Object entity) {
        database.getClass();
        if (entity == null) {
            return 0;
        }
        // The statement is prepared only after the null check, so a null entity never prepares
        // SQL.
        androidx.sqlite.SQLiteStatement statement = database.prepare(createQuery());
        try {
            bind(statement, entity);
            statement.step();
        } catch (Throwable th) {
            // On any failure the statement is closed with the original throwable attached, and
            // that same throwable is rethrown.
            try {
                throw th;
            } finally {
                kotlin.jdk7.AutoCloseableKt.closeFinally(statement, th);
            }
        }
        kotlin.jdk7.AutoCloseableKt.closeFinally(statement, null);
        // The changed-row count is read from the connection after the single step, once the
        // statement has been closed.
        return androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(database);
    }

    public final int handleMultiple(androidx.sqlite.SQLiteConnection database, Object[] entities) {
        database.getClass();
        if (entities == null) {
            return 0;
        }
        int changes = 0;
        androidx.sqlite.SQLiteStatement statement = database.prepare(createQuery());
        try {
            int next;
            for (int i = 0; i < entities.length; i = next) {
                next = i + 1;
                Object entity;
                try {
                    entity = entities[i];
                } catch (ArrayIndexOutOfBoundsException e) {
                    throw new NoSuchElementException(e.getMessage());
                }
                if (entity != null) {
                    bind(statement, entity);
                    statement.step();
                    // reset rewinds the prepared statement so the next element reuses it without
                    // preparing the SQL again.
                    statement.reset();
                    // The count read after each step is added to the total: three non-null
                    // entities that each report 1 give 3, and a null element adds nothing.
                    changes += androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(database);
                }
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                kotlin.jdk7.AutoCloseableKt.closeFinally(statement, th);
            }
        }
        kotlin.jdk7.AutoCloseableKt.closeFinally(statement, null);
        return changes;
    }

    public final int handleMultiple(androidx.sqlite.SQLiteConnection database, Iterable<Object> iterable) {
        database.getClass();
        int changes = 0;
        if (iterable == null) {
            return 0;
        }
        androidx.sqlite.SQLiteStatement statement = database.prepare(createQuery());
        try {
            // Elements are processed in the iterable's own order, and an exception mid-batch
            // closes the statement after earlier steps have already run.
            for (Object entity : iterable) {
                if (entity != null) {
                    bind(statement, entity);
                    statement.step();
                    statement.reset();
                    changes += androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(database);
                }
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                kotlin.jdk7.AutoCloseableKt.closeFinally(statement, th);
            }
        }
        kotlin.jdk7.AutoCloseableKt.closeFinally(statement, null);
        return changes;
    }
}
