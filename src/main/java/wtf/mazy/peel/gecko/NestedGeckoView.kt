package wtf.mazy.peel.gecko

import android.content.Context
import android.util.AttributeSet
import org.mozilla.geckoview.GeckoView

/** The page view of the browser screens, inside their pull-to-refresh layout (activity_browser, activity_extension_page). */
class NestedGeckoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : GeckoView(context, attrs)
