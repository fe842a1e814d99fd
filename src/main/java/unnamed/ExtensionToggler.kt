package unnamed

import android.content.Context
import org.mozilla.geckoview.GeckoRuntime

/** Holder of the browser engine's runtime and its extensions; their jobs fill it. */
object ExtensionToggler {
    /** The behaviour taken where no screen has set one; App sets the default at start. */
    @JvmField var fallback: Fallbacks? = null

    /** The app's one engine runtime, once made; every session of every web app runs in it. */
    @JvmField var runtime: GeckoRuntime? = null

    /** The runtime, made on first use (the engine warm-up at start makes it early). */
    @Synchronized
    fun getRuntime(context: Context): GeckoRuntime =
        runtime ?: GeckoRuntime.create(context.applicationContext).also { runtime = it }

    fun runtime(context: Context): GeckoRuntime = getRuntime(context)

    fun runtimeOf(context: Context): GeckoRuntime = getRuntime(context)
}
