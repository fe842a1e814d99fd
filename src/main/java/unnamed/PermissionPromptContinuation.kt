package unnamed

import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.WebExtension
import wtf.mazy.peel.R

/**
 * Handles a WebExtension permission prompt by delegating to
 * [PermissionPrompter.prompt] and completing the [GeckoResult] with a
 * response that grants everything if the user accepted and nothing otherwise.
 * A failing prompt counts as a denial.
 */
internal suspend fun promptForPermissions(
    result: GeckoResult<WebExtension.PermissionPromptResponse>,
    prompter: PermissionPrompter,
    extension: WebExtension,
    permissions: Array<String>,
    origins: Array<String>,
) {
    val granted =
        try {
            prompter.prompt(
                extension,
                permissions,
                origins,
                R.string.install_extension_confirm_title,
                R.string.install_extension_permission_summary,
                R.string.install,
                true,
            )
        } catch (_: Throwable) {
            // Any throwable from the prompt counts as a denial, so the result is still completed.
            false
        }
    // The response is all-or-nothing: all three flags are set together, never mixed.
    result.complete(
        if (granted) {
            WebExtension.PermissionPromptResponse(true, true, true)
        } else {
            WebExtension.PermissionPromptResponse(false, false, false)
        },
    )
}
