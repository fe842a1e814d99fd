/*
 * Base activity that, on devices reporting the automotive feature, multiplies the display density
 * by a fixed factor in the base context, so every subclass draws its UI larger; the dp screen
 * sizes are divided by the same factor to match.
 */
package wtf.mazy.peel.ui.common

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration

import androidx.appcompat.app.AppCompatActivity

import kotlin.math.roundToInt

abstract class PeelActivity : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context) {
        var ctx = newBase
        val pm = ctx.packageManager
        if (pm.hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE)) {
            // Scale up density on automotive displays and shrink the dp dimensions accordingly
            val config = Configuration(ctx.resources.configuration)
            // Example: 320 dpi becomes 427 (426.67 rounded), and 960 dp of width becomes 720 dp.
            val scale = 1.3333334f
            val density = (config.densityDpi * scale).roundToInt()
            if (density != config.densityDpi) {
                config.densityDpi = density
                // Zero marks an undefined size, so it stays zero instead of being scaled.
                if (config.screenWidthDp != 0) config.screenWidthDp = (config.screenWidthDp / scale).roundToInt()
                if (config.screenHeightDp != 0) config.screenHeightDp = (config.screenHeightDp / scale).roundToInt()
                if (config.smallestScreenWidthDp != 0) config.smallestScreenWidthDp = (config.smallestScreenWidthDp / scale).roundToInt()
                ctx = ctx.createConfigurationContext(config)
            }
        }
        super.attachBaseContext(ctx)
    }
}
