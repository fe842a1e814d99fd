package unnamed

import android.net.Uri
import java.io.File
import wtf.mazy.peel.activities.ExtensionsActivity

/**
 * Copies the picked document into a new "extension-*.xpi" file of the cache, which the engine can
 * install from; null if the document can't be opened: SuspendTaskCoroutine kind 4.
 */
class FilePickerTask(private val activity: ExtensionsActivity, private val uri: Uri) {
    fun run(): File? = SuspendTaskCoroutine(activity, uri, null, 4).invokeSuspend(Unit) as File?
}
