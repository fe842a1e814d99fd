package unnamed

/** The behaviours ExtensionToggler falls back to. */
enum class Fallbacks {
    DEFAULT,
}
