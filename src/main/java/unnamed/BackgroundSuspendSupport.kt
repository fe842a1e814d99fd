package unnamed

import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import java.io.InputStream
import kotlinx.coroutines.CoroutineScope

/** Where BackgroundSuspendLambda's saveIconCase saves an icon read from a URL, and who hears of it. */
interface FileSaveReceiver {
    val saveDir: File

    fun onIconSaved(file: File, url: String, name: String)

    fun onFailure()
}

/** Copies [stream] into [receiver]'s folder as [name]; the block gives the file. */
@Suppress("UNUSED_PARAMETER")
fun SaveStreamTask(receiver: FileSaveReceiver, name: String, stream: InputStream, completion: Any?): suspend CoroutineScope.() -> File =
    {
        val file = File(receiver.saveDir.apply { mkdirs() }, name)
        stream.use { input -> file.outputStream().use { input.copyTo(it) } }
        file
    }

/** A URL's host without "www.", for a web app without a title; the URL itself if it has none. */
fun urlDisplayName(url: String): String = Uri.parse(url).host?.removePrefix("www.") ?: url

/** [text] with [part] in bold where it occurs. */
fun highlightText(text: String, part: String): CharSequence {
    val spannable = SpannableString(text)
    val start = text.indexOf(part)
    if (part.isNotEmpty() && start >= 0) {
        spannable.setSpan(StyleSpan(Typeface.BOLD), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannable
}

/** Ties [dialog] to [activity], so it is closed when the activity goes. */
fun styleDialog(dialog: AlertDialog, activity: AppCompatActivity) = DialogUtils.bindDialog(dialog, activity)

/** [old] followed by the entries of [added] it does not hold yet. */
fun combineLists(old: List<String>, added: List<String>): List<String> = (old + added).distinct()
