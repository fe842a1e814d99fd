package unnamed

/**
 * Shares groups: the group menu's share (DispatchAdapter's group branch) hands it the groups and a
 * callback (ActionDispatcher case 9), which gets whether to include secrets and calls setSelected.
 */
interface GroupShareHandler {
    fun share(groups: List<*>, callback: kotlin.jvm.functions.Function1<Any?, Any?>)

    fun setSelected(groups: List<*>, includeSecrets: Boolean)
}
