package wtf.mazy.peel.model

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import wtf.mazy.peel.util.App

/** A web app or group as it is shown with its icon and title. */
interface IconOwner {
    val uuid: String
    val title: String

    /** The icon saved for this owner, or null when it has none. */
    fun loadIcon(): Bitmap? = iconFile().takeIf { it.exists() }?.let { BitmapFactory.decodeFile(it.path) }

    fun saveIcon(bitmap: Bitmap) {
        iconFile().apply { parentFile?.mkdirs() }.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun iconFile() = File(App.appContext.filesDir, "icons/$uuid.png")

    fun deleteIcon() {
        iconFile().delete()
    }

    /** A list's stable id for this owner, from its uuid. */
    val stableId: Long get() = uuid.hashCode().toLong()
}
