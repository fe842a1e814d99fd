package unnamed

/** The icon options of a home-screen shortcut, kept per owner in "<uuid>_shortcut_icon". */
data class IconSettings(
    @JvmField val logoSizeDp: Int,
    @JvmField val fillBackground: Boolean,
    @JvmField val adaptive: Boolean,
)
