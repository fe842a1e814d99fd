package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.CompletableDeferred
import wtf.mazy.peel.R
import wtf.mazy.peel.model.WebApp

/**
 * A link handed from one screen to the next (SuspendBlock's openLinkOrWebApp takes it once): the
 * web app [name] (its uuid) it is meant for, when it was handed ([time], elapsed realtime), and
 * [isPrivate], which the taker completes.
 */
class LinkHandoff(@JvmField val name: String?, @JvmField val time: Long, @JvmField val isPrivate: CompletableDeferred<Unit>) {
    companion object {
        @JvmStatic @Volatile var pending: LinkHandoff? = null
    }
}

/** What a handoff resolved to: the web app named, and whether the link opens privately. */
class ResolvedLink(@JvmField val name: String?, @JvmField val privateMode: Boolean)

/** The web app of [candidates] (other than [except]) whose address has the host of [url], or null. */
fun matchWebApp(url: String, except: WebApp?, candidates: List<WebApp>): WebApp? {
    val host = Uri.parse(url).host ?: return null
    return candidates.firstOrNull { it !== except && Uri.parse(it.baseUrl).host.equals(host, ignoreCase = true) }
}

/** The app's dialogs and launches of a web app that several screens share. */
object DialogUtils2 {
    /** Opens [url] in [webApp]'s browser screen (a new task where [context] is no activity). */
    @JvmStatic
    fun openWebApp(webApp: WebApp, context: Context, url: String) {
        val intent = Intent(context, ActivityRegistry.browserActivityClass).putExtra("webappUUID", webApp.uuid).setData(Uri.parse(url))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Asks which of [apps] opens [url], titled [title] (else the URL's host); with [withPrivate]
     * a private session is offered last. [onChosen] takes the app chosen, or null for private.
     */
    @JvmStatic
    fun showAppChooser(activity: Activity, url: String, title: String?, apps: List<WebApp>, finishOnCancel: Boolean,
                       showUrl: Boolean, withPrivate: Boolean, onChosen: (WebApp?) -> Any?) {
        val labels = apps.map { it.title } + if (withPrivate) listOf(activity.getString(R.string.open_incognito_action)) else emptyList()
        AlertDialog.Builder(activity)
            .setTitle(title ?: Uri.parse(url).host ?: url)
            .apply { if (showUrl) setMessage(url) }
            .setItems(labels.toTypedArray()) { _, which -> onChosen(apps.getOrNull(which)) }
            .setNegativeButton(android.R.string.cancel, null)
            .setOnDismissListener { if (finishOnCancel && !activity.isChangingConfigurations) activity.finish() }
            .show()
    }
}
