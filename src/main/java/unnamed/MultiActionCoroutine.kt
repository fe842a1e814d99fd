/*
 * Two suspend helpers that finish work begun elsewhere. completeExtensionPrompt turns the
 * prompter's yes or no answer into an AllowOrDeny and uses it to complete the result.
 * handleNotificationClick first waits for DataManager and looks up the app. It then records a
 * LaunchContext and clicks and dismisses the matching web notification. Last, it launches the app,
 * or hands off or opens the fallback link, and finishes the activity on every path.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import org.mozilla.geckoview.AllowOrDeny
import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.WebExtension
import org.mozilla.geckoview.WebNotification
import wtf.mazy.peel.activities.NotificationClickActivity
import wtf.mazy.peel.model.DataManager
import wtf.mazy.peel.R

// Asks the user to confirm the permissions of an extension update and completes the result with the answer.
internal suspend fun completeExtensionPrompt(
    result: GeckoResult<AllowOrDeny>,
    prompter: PermissionPrompter,
    extension: WebExtension,
    permissions: Array<String>,
    origins: Array<String>,
) {
    // Any Throwable thrown while prompting counts as a refusal, so the result is completed with
    // DENY instead of never being completed.
    val promptAllowed = try {
        prompter.prompt(
            extension,
            permissions,
            origins,
            R.string.update_extension_confirm_title,
            R.string.update_extension_permission_summary,
            R.string.extension_update,
            false,
        )
    } catch (e: Throwable) {
        false
    }
    result.complete(if (promptAllowed) AllowOrDeny.ALLOW else AllowOrDeny.DENY)
}

// Opens the web app a notification belongs to, or the fallback link when no app is known.
internal suspend fun NotificationClickActivity.handleNotificationClick(
    appUuid: String?,
    notificationTag: String?,
    fallbackLaunchUrl: String?,
    webNotification: WebNotification?,
) {
    // The app lookups below run only after DataManager.awaitReady returns.
    DataManager.awaitReady()
    // A null appUuid skips loading and leaves app null, which routes control to the fallback-link
    // branches below.
    val app = appUuid?.let {
        DataManager.ensureWebAppLoaded(it)
        DataManager.webApp(it)
    }
    val launchContext = LaunchContext(0)
    launchContext.uuid = app?.uuid
    launchContext.timestamp = SystemClock.elapsedRealtime()
    launchContext.token = ClickTokens.create()
    // The context is stored as lastLaunch before any branch runs, so it is in place whether the
    // app, the delivery or the link path is taken.
    launchContexts.lastLaunch = launchContext

    if (notificationTag != null) {
        (PushNotifier.notifications.remove(notificationTag) ?: webNotification)?.apply {
            click()
            dismiss()
        }
        androidx.core.app.NotificationManagerCompat.from(this).cancel(notificationTag, 800000)
    }

    // A resolved app takes priority over the fallback link.
    if (app != null) {
        WebAppLauncher.launch(app, this)
        finish()
        return
    }

    if (fallbackLaunchUrl == null) {
        finish()
        return
    }

    // The link activity is started only when deliver returns false for the recorded context.
    if (!launchContexts.deliver(launchContext)) {
        startActivity(
            Intent(this, ActivityRegistry.incomingLinkActivityClass)
                .setAction(Intent.ACTION_VIEW)
                .setData(Uri.parse(fallbackLaunchUrl)),
        )
    }
    finish()
}
