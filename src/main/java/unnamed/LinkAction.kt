package unnamed

/** What is done with a link the page follows: decided by the link policy, or chosen by the user. */
interface LinkAction : PromptSpec

/** The link opens here. */
object AllowAction : LinkAction

/** The link opens in the app Android picks for it. */
object OpenExternalAction : LinkAction

/** The link opens in a private session of its own. */
object OpenIncognitoAction : LinkAction

object ShareAction : LinkAction

object CopyLinkAction : LinkAction

/** The link is not followed. */
object CancelAction : LinkAction

/** The chooser handled the link itself. */
object HandledAction : LinkAction

/** The chooser was dismissed without a choice. */
object DismissedAction : LinkAction

/** The choice runs [callback], handing it the screen's finish to call once it is done. */
class CallbackAction(@JvmField val callback: (() -> Unit) -> Unit) : LinkAction
