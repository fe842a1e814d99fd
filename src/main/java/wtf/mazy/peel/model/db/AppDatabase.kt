package wtf.mazy.peel.model.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

/** The app's Room database: web apps, groups, proxies and push subscriptions (AppDatabase_Impl). */
abstract class AppDatabase : RoomDatabase() {
    abstract fun webAppDao(): WebAppDao

    abstract fun webAppGroupDao(): WebAppGroupDao

    abstract fun proxyDao(): ProxyDao

    abstract fun pushSubscriptionDao(): PushSubscriptionDao

    companion object {
        const val NAME = "peel.db"

        /**
         * Opens the database file of [context]. Main-thread reads are allowed: the data is small and
         * [wtf.mazy.peel.model.DataManager.reloadAll] is called on the main thread.
         */
        @JvmStatic
        fun open(context: Context): AppDatabase =
            Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, NAME)
                .allowMainThreadQueries()
                .build()
    }
}
