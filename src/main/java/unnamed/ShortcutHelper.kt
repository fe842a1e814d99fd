package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.graphics.drawable.IconCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import wtf.mazy.peel.R
import wtf.mazy.peel.databinding.DialogShortcutExtrasBinding
import wtf.mazy.peel.model.IconOwner
import wtf.mazy.peel.model.WebAppGroup
import wtf.mazy.peel.util.App

/** Home-screen shortcuts of web apps and groups: the icon dialog, and the parts of a shortcut. */
object ShortcutHelper {
    /** The side of an adaptive icon, of which a launcher shows the middle 72 dp. */
    private const val ADAPTIVE_DP = 108

    /**
     * Shows dialog_shortcut_extras with the options stored for [owner] (adaptive icon, logo size,
     * filled background), then pins the shortcut through [PinShortcutAction].
     */
    @JvmStatic
    fun addToHomeScreen(owner: IconOwner, activity: Activity) {
        val binding = DialogShortcutExtrasBinding.inflate(activity.layoutInflater)
        val prefs = activity.getSharedPreferences(owner.uuid + "_shortcut_icon", 0)
        binding.slider.value = prefs.getInt("logo_size_dp", 48).toFloat()
        binding.switchFillBackground.isChecked = prefs.getBoolean("fill_background", false)
        binding.switchAdaptiveIcon.isChecked = prefs.getBoolean("adaptive_icon", owner.loadIcon() == null)
        val update = {
            val adaptive = binding.switchAdaptiveIcon.isChecked
            val shown = if (adaptive) View.VISIBLE else View.GONE
            binding.slider.visibility = shown
            binding.fillBackgroundRow.visibility = shown
            binding.previewCircleOutline.visibility = shown
            binding.preview.setImageBitmap(
                owner.loadIcon().takeUnless { adaptive }
                    ?: adaptiveIcon(owner, binding.slider.value.toInt(), binding.switchFillBackground.isChecked))
        }
        binding.slider.addOnChangeListener { _, _, _ -> update() }
        binding.switchFillBackground.setOnCheckedChangeListener { _, _ -> update() }
        binding.switchAdaptiveIcon.setOnCheckedChangeListener { _, _ -> update() }
        update()
        MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.create_shortcut)
            .setView(binding.root)
            .setPositiveButton(R.string.create) { _, _ ->
                PinShortcutAction(owner, activity).invoke(
                    owner.title, binding.slider.value.toInt(), binding.switchFillBackground.isChecked,
                    binding.switchAdaptiveIcon.isChecked)
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /** The label of the shortcut: the given one trimmed, else the owner's title, else "untitled". */
    @JvmStatic
    fun shortcutLabel(label: String, owner: IconOwner): String =
        label.trim().ifEmpty { owner.title.trim() }.ifEmpty { App.appContext.getString(R.string.untitled_shortcut) }

    /** What the shortcut starts: the trampoline, with the web app's or the group's uuid. */
    @JvmStatic
    fun launchIntent(owner: IconOwner, context: Context): Intent =
        Intent(context, ActivityRegistry.trampolineActivityClass)
            .setAction(Intent.ACTION_VIEW)
            .putExtra(if (owner is WebAppGroup) "groupUUID" else "webappUUID", owner.uuid)

    /**
     * An adaptive icon: the owner's icon, or its first letter on a disc, [logoSizeDp] wide in the
     * middle, on white when [fillBackground].
     */
    @JvmStatic
    fun adaptiveIcon(owner: IconOwner, logoSizeDp: Int, fillBackground: Boolean): Bitmap {
        val density = App.appContext.resources.displayMetrics.density
        val side = (ADAPTIVE_DP * density).toInt()
        val bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        if (fillBackground) canvas.drawColor(Color.WHITE)
        val logo = logoSizeDp * density
        val bounds = RectF((side - logo) / 2, (side - logo) / 2, (side + logo) / 2, (side + logo) / 2)
        val icon = owner.loadIcon()
        if (icon != null) {
            canvas.drawBitmap(icon, null, bounds, Paint(Paint.FILTER_BITMAP_FLAG))
        } else {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.color = Color.HSVToColor(floatArrayOf((owner.uuid.hashCode() and 0xFFFF) % 360f, 0.5f, 0.6f))
            canvas.drawOval(bounds, paint)
            paint.color = Color.WHITE
            paint.textSize = logo / 2
            paint.textAlign = Paint.Align.CENTER
            val letter = owner.title.trim().take(1).uppercase()
            canvas.drawText(letter, bounds.centerX(), bounds.centerY() - (paint.ascent() + paint.descent()) / 2, paint)
        }
        return bitmap
    }

    @JvmStatic
    fun shortcutInfo(context: Context, id: String, label: String, icon: IconCompat, intent: Intent): ShortcutInfoCompat =
        ShortcutInfoCompat.Builder(context, id).setShortLabel(label).setIcon(icon).setIntent(intent).build()
}
