package unnamed

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.function.Supplier
import wtf.mazy.peel.R
import wtf.mazy.peel.model.IconOwner

/**
 * The custom icon of a group or web app: a menu to pick an image for it or to remove it, and the
 * view that shows it. Made in the activity's onCreate, since it registers the image picker.
 */
class IconPicker(activity: ComponentActivity, @JvmField val ownerSource: Supplier<IconOwner?>) {
    @JvmField
    val context: Context = activity

    @JvmField
    @Suppress("UNCHECKED_CAST")
    val imagePicker: ActivityResultLauncher<String> =
        activity.registerForActivityResult(ActivityResultContracts.GetContent(), TaskDispatcher(this, 24) as ActivityResultCallback<Uri?>)

    /** The view that shows the icon; set once the screen is built. */
    var iconView: ImageView? = null

    fun show() {
        val owner = ownerSource.get() ?: return
        MaterialAlertDialogBuilder(context)
            .setTitle(R.string.app_icon)
            .setItems(arrayOf(context.getString(R.string.choose_icon), context.getString(R.string.icon_remove)), ActionClickListener(1, this, owner))
            .show()
    }

    /** Shows the owner's icon, or the plain placeholder where none is set. */
    fun refreshIcon() {
        val view = iconView ?: return
        val icon = ownerSource.get()?.loadIcon()
        if (icon != null) view.setImageBitmap(icon) else view.setImageDrawable(null)
    }

    fun notifyIconChanged() = refreshIcon()
}
