package wtf.mazy.peel.model

/** When a changed setting takes effect: at once, when its web app is opened again, or when the app restarts. */
enum class ApplyTiming {
    IMMEDIATE,
    WEBAPP_RESTART,
    PEEL_RESTART,
}
