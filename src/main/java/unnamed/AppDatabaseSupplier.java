/*
 * Lazily builds one of four data-access objects over a shared database, chosen by an index fixed
 * at construction; each invoke call returns a new instance.
 */
package unnamed;

import wtf.mazy.peel.model.db.AppDatabase_Impl;

public final class AppDatabaseSupplier implements kotlin.jvm.functions.Function0 {
    public final AppDatabase_Impl database;
    public final int index;

    public AppDatabaseSupplier(AppDatabase_Impl appDatabaseImpl, int i) {
        this.index = i;

        this.database = appDatabaseImpl;
    }

    @Override
    public final Object invoke() {
        // Index 0 gives the web app DAO, 1 the group DAO and 2 the proxy DAO; any other value,
        // negative ones included, falls through to the push subscription DAO.
        int i = this.index;
        AppDatabase_Impl appDatabaseImpl = this.database;
        switch (i) {
            case 0:
                return new wtf.mazy.peel.model.db.WebAppDao_Impl(appDatabaseImpl);
            case 1:
                return new wtf.mazy.peel.model.db.WebAppGroupDao_Impl(appDatabaseImpl);
            case 2:
                return new wtf.mazy.peel.model.db.ProxyDao_Impl(appDatabaseImpl);
            default:
                return new wtf.mazy.peel.model.db.PushSubscriptionDao_Impl(appDatabaseImpl);
        }
    }
}
