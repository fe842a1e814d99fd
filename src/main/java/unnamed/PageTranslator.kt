/*
 * Drives Gecko page translation from a session's state callbacks. Each onTranslationStateChange
 * stores the state, resets tracking when the detected language changes, and completes the running
 * translation's readiness flag. It may then start one, either reapplying a pending pair for the
 * same language or picking an automatic target, unless translation was dismissed or that pair was
 * dismissed earlier. startTranslation launches translatePage in the host's translation scope, and
 * refreshTranslation dismisses pairs and restores the page. The request and activeTranslation
 * fields carry this state between calls.
 */
package unnamed

import java.lang.ref.WeakReference
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import org.mozilla.geckoview.GeckoSession
import org.mozilla.geckoview.TranslationsController.SessionTranslation
import wtf.mazy.peel.browser.BaseSessionHost

/** Translation data tracked for the current page language. */
private data class TranslationRequest(
    val language: String,
    val state: TranslationRequestState,
    val pairs: List<LanguagePair>
)

/**
 * readyFlag is completed from state callbacks: true once Gecko reports this pair ready, false on
 * an error.
 */
private class ActiveTranslation(
    val languagePair: LanguagePair,
    val force: Boolean,
    val readyFlag: CompletableDeferred<Boolean>,
    val job: Job
)

/**
 * Idle allows automatic translation. Dismissed blocks it until setPageLanguage sees a new
 * language. Pending keeps a confirmed pair so it can be reapplied when that language is detected
 * again.
 */
private sealed interface TranslationRequestState
private data object IdleRequest : TranslationRequestState
private data object DismissedTranslation : TranslationRequestState

private class PendingTranslation(
    val languagePair: LanguagePair,
    val force: Boolean
) : TranslationRequestState

/** Owns the known page language and the current Gecko session translation. */
class PageTranslator(host: BaseSessionHost) : SessionTranslation.Delegate {
    /**
     * Held weakly, so methods that need the host return early once it is gone.
     */
    private val hostRef = WeakReference<TranslationHost>(host)
    private var request = TranslationRequest("", IdleRequest, emptyList())
    private var activeTranslation: ActiveTranslation? = null

    @Volatile private var translationState: SessionTranslation.TranslationState? = null
    /**
     * Set only after a forced translation is confirmed ready, and preferred by
     * resolveTargetLanguage as the target for pages in other languages.
     */
    @Volatile var translatedLanguage: String? = null
    /** The language the engine detected on the page. */
    val pageLanguage: String? get() = translationState?.detectedLanguages?.docLangTag

    /** Resets the translation state when the page language changes. */
    fun setPageLanguage(language: String) {
        // Repeated callbacks with the same tag keep a dismissal or pending pair instead of
        // resetting it.
        if (language == request.language) return
        // Cancelling the job runs translatePage's finally block, which hides the loader.
        activeTranslation?.job?.cancel()
        activeTranslation = null
        request = TranslationRequest(language, IdleRequest, emptyList())
    }

    /**
     * Marks the requested and automatic language pairs as dismissed, cancels the running
     * translation and restores the original page if a translation was requested.
     */
    fun refreshTranslation(currentSession: GeckoSession) {
        val host = hostRef.get() ?: return
        // The pair Gecko reports takes priority, with the pending pair as fallback, both
        // normalized like other stored pairs.
        val requestedPair =
            translationState?.requestedTranslationPair?.let {
                LanguagePair(
                    StringUtils.normalize(it.fromLanguage ?: ""),
                    StringUtils.normalize(it.toLanguage ?: "")
                )
            }
                ?: (request.state as? PendingTranslation)?.languagePair
        val pairs = buildList {
            addAll(request.pairs)
            if (requestedPair != null) add(requestedPair)
            // Built the same way as the automatic pair in onTranslationStateChange, so the
            // contains check there matches it and does not start it again.
            val autoTranslation =
                translationState
                    ?.detectedLanguages
                    ?.docLangTag
                    ?.takeIf { it.isNotBlank() }
                    ?.let { language ->
                        resolveTargetLanguage(host, language)?.let { targetLanguage ->
                            LanguagePair(
                                StringUtils.normalize(language),
                                StringUtils.normalize(targetLanguage)
                            )
                        }
                    }
            if (autoTranslation != null) add(autoTranslation)
        }

        // Pairs accumulate across calls, and Dismissed blocks automatic translation for the rest
        // of this language.
        request = request.copy(state = DismissedTranslation, pairs = pairs)
        translatedLanguage = null
        activeTranslation?.job?.cancel()
        activeTranslation = null
        // Only restore when Gecko holds a requested pair, meaning the page is translated or being
        // translated.
        if (translationState?.requestedTranslationPair != null) {
            host.translationScope.launch { currentSession.sessionTranslation?.restoreOriginalPage() }
        }
    }

    override fun onTranslationStateChange(
        session: GeckoSession,
        state: SessionTranslation.TranslationState?
    ) {
        translationState = state
        // Runs before the host check, so a language change cancels the old job and clears state
        // even without a host.
        state?.detectedLanguages?.docLangTag?.takeIf { it.isNotBlank() }?.let(::setPageLanguage)
        val host = hostRef.get() ?: return
        val requested = state?.requestedTranslationPair
        host.translateButtonActive = requested != null
        val error = state?.error
        val engineReady = state?.isEngineReady == true
        activeTranslation?.let { active ->
            when {
                error != null -> active.readyFlag.complete(false)
                // The reported pair must match the running pair after the same normalization. A
                // stale ready state for another pair leaves the flag waiting.
                engineReady && requested != null ->
                    if (
                        LanguagePair(
                            StringUtils.normalize(requested.fromLanguage ?: ""),
                            StringUtils.normalize(requested.toLanguage ?: "")
                        ) == active.languagePair
                    ) {
                        active.readyFlag.complete(true)
                    }
            }
        }
        // At most one translation runs at a time, and none starts while Gecko already has a
        // requested pair.
        if (requested != null || activeTranslation != null) return

        val detected =
            state?.detectedLanguages?.docLangTag?.takeIf { it.isNotBlank() } ?: return
        val pending = request.state as? PendingTranslation
        // Pending and Dismissed are exclusive states. A pending pair is reapplied with its
        // original force only when the page again reports its source language.
        if (pending != null && StringUtils.equal(detected, pending.languagePair.from)) {
            startTranslation(session, pending.languagePair.from, pending.languagePair.to, pending.force)
            return
        }
        if (request.state is DismissedTranslation) return

        val target = resolveTargetLanguage(host, detected) ?: return
        val languagePair = LanguagePair(StringUtils.normalize(detected), StringUtils.normalize(target))
        // A pair the user dismissed is never started automatically again for this language.
        if (!request.pairs.contains(languagePair)) {
            startTranslation(session, detected, target, false)
        }
    }

    private fun startTranslation(session: GeckoSession, from: String, to: String, force: Boolean) {
        val host = hostRef.get() ?: return
        val manager = session.sessionTranslation ?: return
        val currentTranslation = activeTranslation
        // A non-forced request never replaces a running one. A forced request cancels it first.
        if (currentTranslation != null) {
            if (!force) return
            currentTranslation.job.cancel()
            activeTranslation = null
        }

        val languagePair = LanguagePair(StringUtils.normalize(from), StringUtils.normalize(to))
        val readyFlag = CompletableDeferred<Boolean>()
        // The finally block compares by identity, so a replaced job does not clear the translation
        // that superseded it.
        var started: ActiveTranslation? = null
        val job =
            host.translationScope.launch {
                try {
                    translatePage(host, manager, from, to, languagePair, force, readyFlag)
                } finally {
                    val current = activeTranslation
                    if (current === started) {
                        activeTranslation = null
                    }
                }
            }
        val activeTranslation = ActiveTranslation(languagePair, force, readyFlag, job)
        started = activeTranslation
        this.activeTranslation = activeTranslation
    }

    /** Requests the translation and waits up to two minutes for Gecko to report it as ready. */
    private suspend fun translatePage(
        host: TranslationHost,
        manager: SessionTranslation,
        from: String,
        to: String,
        languagePair: LanguagePair,
        force: Boolean,
        readyFlag: CompletableDeferred<Boolean>
    ) {
        val options = SessionTranslation.TranslationOptions.Builder().downloadModel(true).build()
        // If the translate call throws, the coroutine ends with nothing recorded and no loader
        // shown.
        val translation = runCatching { manager.translate(from, to, options) }
        if (translation.isFailure) return

        // The loader runs in its own coroutine so it can be cancelled, and release runs however
        // the wait ends.
        val modelLoad = host.translationScope.launch { host.translationLoader.show() }
        try {
            // Null means the wait timed out and false means Gecko reported an error. In either
            // case no pending pair is stored.
            val ready = withTimeoutOrNull(120_000L) { readyFlag.await() }
            if (ready == true) {
                request = request.copy(state = PendingTranslation(languagePair, force))
                if (force) translatedLanguage = to
            }
        } finally {
            modelLoad.cancel()
            host.translationLoader.release()
        }
    }

    private fun resolveTargetLanguage(host: TranslationHost, sourceLanguage: String): String? {
        // For example, with translatedLanguage "de", a page in "de" falls through to the
        // configured rules.
        translatedLanguage
            ?.takeIf { !StringUtils.equal(sourceLanguage, it) }
            ?.let {
                return it
            }
        val settings = host.translationSettings
        // With the translator disabled, no automatic target is chosen and only translatedLanguage
        // can supply one.
        if (!settings.translatorEnabled) return null
        return AutoTranslateRules.findTarget(settings.autoTranslatePairs, sourceLanguage)
    }
}
