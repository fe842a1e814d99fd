/*
 * Wraps a WebAppDao_Impl, a list of items and an operation kind as a function over a SQLite
 * connection. When invoked, it runs the chosen insert, update or delete on those items and returns
 * the DAO's result.
 */
package unnamed;

import java.util.List;

import wtf.mazy.peel.model.db.WebAppDao_Impl;

public final class DaoActionDispatcher implements kotlin.jvm.functions.Function1 {
    /**
     * 0 means insert, 1 means update, and any other value means delete.
     */
    public final int kind;
    public final WebAppDao_Impl target;
    public final List items;

    public DaoActionDispatcher(WebAppDao_Impl target, List items, int kind) {
        this.kind = kind;
        this.target = target;
        this.items = items;
    }

    public final Object invoke(Object arg) {
        int kind = this.kind;
        List items = this.items;
        WebAppDao_Impl target = this.target;
        // The argument must be a SQLiteConnection, or the cast throws ClassCastException.
        final androidx.sqlite.SQLiteConnection db = (androidx.sqlite.SQLiteConnection) arg;

        switch (kind) {
            case 0:
                return WebAppDao_Impl.insertWebApps(target, items, db);
            case 1:
                return WebAppDao_Impl.updateWebApps(target, items, db);
            default:
                return WebAppDao_Impl.deleteWebApps(target, items, db);
        }
    }
}
