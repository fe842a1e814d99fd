package unnamed

import android.content.Context
import android.util.Xml
import androidx.constraintlayout.widget.R
import org.xmlpull.v1.XmlPullParser

/**
 * Stand-in for ConstraintLayout's StateSet.State (package-private there): a State tag's id, the constraint set
 * it shows, and its Variant tags in order.
 */
class LayoutState(context: Context, parser: XmlPullParser) {
    var id = -1
    var constraintId = -1
    val variants = ArrayList<LayoutVariant>()

    init {
        val attributes = context.obtainStyledAttributes(Xml.asAttributeSet(parser), R.styleable.State)
        id = attributes.getResourceId(R.styleable.State_android_id, id)
        constraintId = attributes.getResourceId(R.styleable.State_constraints, constraintId)
        attributes.recycle()
    }
}

/**
 * Stand-in for ConstraintLayout's StateSet.Variant (package-private there): a constraint set for a size
 * region; a bound left out (NaN) does not limit the region.
 */
class LayoutVariant(context: Context, parser: XmlPullParser) {
    var constraintId = -1
    private var minWidth = Float.NaN
    private var minHeight = Float.NaN
    private var maxWidth = Float.NaN
    private var maxHeight = Float.NaN

    init {
        val attributes = context.obtainStyledAttributes(Xml.asAttributeSet(parser), R.styleable.Variant)
        constraintId = attributes.getResourceId(R.styleable.Variant_constraints, constraintId)
        minWidth = attributes.getDimension(R.styleable.Variant_region_widthMoreThan, minWidth)
        minHeight = attributes.getDimension(R.styleable.Variant_region_heightMoreThan, minHeight)
        maxWidth = attributes.getDimension(R.styleable.Variant_region_widthLessThan, maxWidth)
        maxHeight = attributes.getDimension(R.styleable.Variant_region_heightLessThan, maxHeight)
        attributes.recycle()
    }

    /** Whether a layout of this width and height lies in the region. */
    fun matches(width: Float, height: Float): Boolean {
        if (!minWidth.isNaN() && width < minWidth) return false
        if (!minHeight.isNaN() && height < minHeight) return false
        if (!maxWidth.isNaN() && width > maxWidth) return false
        if (!maxHeight.isNaN() && height > maxHeight) return false
        return true
    }
}

/** ConstraintLayout's attribute tables (its R.styleable). */
typealias Styleables = R.styleable
