package unnamed;

import wtf.mazy.peel.model.db.AppDatabase_Impl;

public final class AppDatabaseSupplier implements ValueSource {
    public final AppDatabase_Impl database;
    public final int index;

    public AppDatabaseSupplier(AppDatabase_Impl appDatabaseImpl, int i) {
        this.index = i;

        this.database = appDatabaseImpl;
    }

    @Override
    public final Object obtain() {
        int i = this.index;
        AppDatabase_Impl appDatabaseImpl = this.database;
        // Index 0 gives web apps, 1 groups and 2 proxies. Any other value, including negative
        // ones, gives push subscriptions.
        switch (i) {
            case 0:
                return AppDatabase_Impl.createWebAppDao(appDatabaseImpl);
            case 1:
                return AppDatabase_Impl.createWebAppGroupDao(appDatabaseImpl);
            case 2:
                return AppDatabase_Impl.createProxyDao(appDatabaseImpl);
            default:
                return AppDatabase_Impl.createPushSubscriptionDao(appDatabaseImpl);
        }
    }
}
