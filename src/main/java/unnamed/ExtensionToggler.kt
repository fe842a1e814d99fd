package unnamed

/** Holder of the browser engine's runtime and its extensions; their jobs fill it. */
object ExtensionToggler {
    /** The behaviour taken where no screen has set one; App sets the default at start. */
    @JvmField var fallback: Fallbacks? = null
}
