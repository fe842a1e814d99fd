package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.color.MaterialColors
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import wtf.mazy.peel.R
import wtf.mazy.peel.model.WebAppSurrogate

// The rows of the import screen's list (GroupedImportAdapter): a group of the backup with its apps,
// its header row, and the rows of the apps.

/** A group of the backup with the apps in it, as the import screen lists it. */
data class ImportGroup(@JvmField val id: String, @JvmField val name: String, @JvmField val apps: List<WebAppSurrogate>)

/** The header row of [group]: open or closed, chosen or not. */
data class GroupItem(
    @JvmField val group: ImportGroup,
    @JvmField val expanded: Boolean,
    @JvmField val checked: Boolean,
    private val position: SourcePosition,
) : TextWithPosition {
    override fun getText() = "group:" + group.id

    override fun getPosition() = position
}

/** The row of an app, in the group [groupId] or, when null, in the flat list. */
data class ChildItem(
    @JvmField val groupId: String?,
    @JvmField val surrogate: WebAppSurrogate,
    @JvmField val checked: Boolean,
    private val position: SourcePosition,
) : TextWithPosition {
    override fun getText() = "app:" + surrogate.uuid

    override fun getPosition() = position
}

/** A row's place in its block of rows, which gives its corners. */
enum class SourcePosition { SINGLE, FIRST, MIDDLE, LAST }

object ItemPositions {
    /** The place of the row [index] among [count] rows. */
    @JvmStatic
    fun create(index: Int, count: Int): SourcePosition = when {
        count <= 1 -> SourcePosition.SINGLE
        index == 0 -> SourcePosition.FIRST
        index == count - 1 -> SourcePosition.LAST
        else -> SourcePosition.MIDDLE
    }
}

object DelayUtils {
    /** Gives [view] a card background whose outer corners are round where its block of rows begins and ends. */
    @JvmStatic
    fun applyPosition(view: View, position: SourcePosition) {
        val radius = 16 * view.resources.displayMetrics.density
        val top = if (position == SourcePosition.SINGLE || position == SourcePosition.FIRST) radius else 0f
        val bottom = if (position == SourcePosition.SINGLE || position == SourcePosition.LAST) radius else 0f
        val shape = ShapeAppearanceModel.builder()
            .setTopLeftCornerSize(top).setTopRightCornerSize(top)
            .setBottomLeftCornerSize(bottom).setBottomRightCornerSize(bottom)
            .build()
        view.background = MaterialShapeDrawable(shape).apply {
            setTint(MaterialColors.getColor(view, com.google.android.material.R.attr.colorSurfaceContainerHigh, Color.LTGRAY))
        }
    }

    /**
     * Gives the shown rows of [container] their place in its block, as [applyPosition] does for a list's rows
     * (PreDrawLayoutListener, before each draw); [shown] keeps the rows last placed, so that they are placed again
     * only once a row is shown or hidden.
     */
    @JvmStatic
    fun applyLayout(container: android.widget.LinearLayout, shown: ValueHolder) {
        val rows = (0 until container.childCount).map(container::getChildAt).filter { it.visibility == View.VISIBLE }
        if (rows == shown.value) return
        shown.value = rows
        rows.forEachIndexed { index, row -> applyPosition(row, ItemPositions.create(index, rows.size)) }
    }

    /** The drawable [resId] as appcompat loads it (vectors included), or null. */
    @JvmStatic
    fun loadDrawable(context: android.content.Context, resId: Int): android.graphics.drawable.Drawable? =
        androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resId)
}

object IconGenerator {
    /** A round icon of [sizeDp] with the first letter of [text] on a colour that [seed] picks. */
    @JvmStatic
    fun createLetterIcon(text: String, seed: String, sizeDp: Int, textFraction: Float): Bitmap {
        val size = sizeDp * 2
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val hue = ((seed.hashCode() % 360) + 360) % 360
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.HSVToColor(floatArrayOf(hue.toFloat(), 0.5f, 0.6f)) }
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint)
        paint.color = Color.WHITE
        paint.textSize = size * textFraction
        paint.textAlign = Paint.Align.CENTER
        val letter = text.trim().take(1).uppercase()
        canvas.drawText(letter, size / 2f, size / 2f - (paint.descent() + paint.ascent()) / 2, paint)
        return bitmap
    }
}

class ItemDiffCallback : DiffUtil.ItemCallback<TextWithPosition>() {
    override fun areItemsTheSame(oldItem: TextWithPosition, newItem: TextWithPosition) = oldItem.text == newItem.text

    override fun areContentsTheSame(oldItem: TextWithPosition, newItem: TextWithPosition) = oldItem == newItem
}

class GroupHeaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    @JvmField val title: TextView = itemView.requireViewById<TextView>(R.id.group_name)
    @JvmField val count: TextView = itemView.requireViewById<TextView>(R.id.group_count)
    @JvmField val icon: ImageView = itemView.requireViewById<ImageView>(R.id.group_icon)

    /** The open/closed arrow. */
    @JvmField val view: ImageView = itemView.requireViewById<ImageView>(R.id.group_expand)
    @JvmField val checkBox: MaterialCheckBox = itemView.requireViewById<MaterialCheckBox>(R.id.group_checkbox)
}

/** A row that a click on it checks or unchecks (EndIconClickListener case 6). */
abstract class CheckableRowViewHolder(itemView: View, @JvmField val checkable: CompoundButton) : RecyclerView.ViewHolder(itemView)

class ChildViewHolder(itemView: View) : CheckableRowViewHolder(itemView, itemView.requireViewById<CompoundButton>(R.id.app_checkbox)) {
    @JvmField val title: TextView = itemView.requireViewById<TextView>(R.id.app_name)
    @JvmField val subtitle: TextView = itemView.requireViewById<TextView>(R.id.app_url)
    @JvmField val icon: ImageView = itemView.requireViewById<ImageView>(R.id.app_icon)
    @JvmField val checkBox: MaterialCheckBox = checkable as MaterialCheckBox
}
