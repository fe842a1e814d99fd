package unnamed

/** What happened to an installed extension, as ExtensionToggler.dispatchEvent tells it. */
enum class ExtensionEvent { ADDED, REMOVED, TOGGLED }
