package wtf.mazy.peel.model

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import wtf.mazy.peel.util.App

/** A web app or group as it is shown with its icon and title. */
interface IconOwner {
    val uuid: String
    val title: String

    /** The icon the user chose, kept as a PNG in the app's files under icons/; null where none is set. */
    fun loadIcon(): Bitmap? = iconFile().takeIf { it.exists() }?.let { BitmapFactory.decodeFile(it.path) }

    fun saveIcon(bitmap: Bitmap) {
        val file = iconFile()
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    fun deleteIcon() {
        iconFile().delete()
    }

    private fun iconFile() = File(App.appContext.filesDir, "icons/$uuid.png")
}
