package unnamed;

import kotlin.jvm.functions.Function1;

import org.mozilla.geckoview.WebExtension;

/** Stand-in for an extension row's overflow menu holder (DispatchAdapter kind 5): its three actions on the extension. */
public final class ExtensionMenu {
    public final Function1<WebExtension, ?> firstAction;
    public final Function1<WebExtension, ?> secondAction;
    public final Function1<WebExtension, ?> thirdAction;

    public ExtensionMenu(Function1<WebExtension, ?> firstAction, Function1<WebExtension, ?> secondAction, Function1<WebExtension, ?> thirdAction) {
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
    }
}
