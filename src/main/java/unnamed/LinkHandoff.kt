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
     * Asks which of [apps] opens [url], titled [title] (else the URL's host); [withShare], [withCopy]
     * and [withPrivate] offer sharing the link, copying it and a private session after them. A web
     * app chosen opens the link; [onResult] hears the action ([HandledAction] for an app, or
     * [DismissedAction] where nothing was chosen).
     */
    @JvmStatic
    fun showAppChooser(activity: Activity, url: String, title: String?, apps: List<WebApp>, withShare: Boolean,
                       withCopy: Boolean, withPrivate: Boolean, onResult: (LinkAction) -> Any?) {
        val extras = listOfNotNull(
            if (withShare) ShareAction to R.string.context_menu_share_link else null,
            if (withCopy) CopyLinkAction to R.string.context_menu_copy_link else null,
            if (withPrivate) OpenIncognitoAction to R.string.open_incognito_action else null,
        )
        var chosen = false
        AlertDialog.Builder(activity)
            .setTitle(title ?: Uri.parse(url).host ?: url)
            .setItems((apps.map { it.title } + extras.map { activity.getString(it.second) }).toTypedArray()) { _, which ->
                chosen = true
                val app = apps.getOrNull(which)
                if (app != null) openWebApp(app, activity, url)
                onResult(if (app != null) HandledAction else extras[which - apps.size].first)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .setOnDismissListener { if (!chosen && !activity.isChangingConfigurations) onResult(DismissedAction) }
            .show()

    }

    /** Whether [first] and [second] are equal (both null counts). */
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second

    /** [context] (a coroutine context) with [element] (one of its elements) added: a step of a fold over a context's elements (ContextFoldFunction kind 5). */
    @JvmStatic
    fun combine(context: Any?, element: Any?): Any = (context as kotlin.coroutines.CoroutineContext) + (element as kotlin.coroutines.CoroutineContext.Element)
}
