package unnamed

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * DispatchAction case 1, a link chooser's private entry: opens the link [text] in a private session
 * from [activity] (the browser with no web app, as IncomingLinkActivity.openIncognito does), then [onDone].
 */
class ActivityTextTask(
    private val text: String,
    private val activity: AppCompatActivity,
    private val onDone: () -> Any?,
    private val extra: String?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.startActivity(Intent(activity, ActivityRegistry.browserActivityClass).setData(Uri.parse(text)))
        onDone()
    }
}
