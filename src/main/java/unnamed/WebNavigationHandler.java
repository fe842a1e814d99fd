/*
 * Serves as a callback whose kind selects one of three jobs: kind 0 binds a row view through
 * BaseSessionHost, kind 2 builds a settings menu entry, and kind 1 applies a chosen action to a
 * navigation request. For kind 1, the answer takes effect only while the captured index equals the
 * controller's requestId. It then drops the head of the pending queue, completes the request with
 * allow or deny, runs the action's side effect, may report a denied first navigation, and calls
 * processNext.
 */
package unnamed;

import android.net.Uri;
import android.widget.LinearLayout;

import org.mozilla.geckoview.AllowOrDeny;

import wtf.mazy.peel.activities.WebAppSettingsActivity;
import wtf.mazy.peel.browser.BaseSessionHost;

public final class WebNavigationHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final int index;
    public final Object first;
    public final Object second;

    /**
     * The arguments come in a different order from the fields, with index before kind.
     */
    public WebNavigationHandler(Object first, Object second, int index, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.index = index;
    }

    /**
     * Shortcut for kind 1, taking the controller and request that that branch casts first and
     * second back to.
     */
    public WebNavigationHandler(int index, NavigationController controller, NavigationRequest request) {
        this.kind = 1;
        this.index = index;
        this.first = controller;
        this.second = request;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        int requestIndex = this.index;
        Object firstValue = this.first;
        switch (i) {
            case 0:
                return BaseSessionHost.bindRowView((ValueHolder) firstValue, (BaseSessionHost) this.second, requestIndex, (LinearLayout) obj);
            case 1:
                LinkAction action = (LinkAction) obj;
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                NavigationController controller = (NavigationController) firstValue;
                // Only the answer for the current request is applied; stale answers are ignored.
                if (requestIndex == controller.requestId) {
                    NavigationRequest request = (NavigationRequest) this.second;
                    java.util.ArrayDeque requestSet = controller.pendingRequests;
                    // Checking isEmpty first keeps removeFirst from throwing
                    // NoSuchElementException on an empty ArrayDeque.
                    if (!requestSet.isEmpty()) {
                        requestSet.removeFirst();
                    }
                    if (action.equals(AllowAction.INSTANCE)) {
                        controller.allowed = true;
                        // An in-place load denies the engine's navigation and loads the same URL
                        // through the host instead. allowed still becomes true.
                        if (request.loadInPlace) {
                            request.complete(AllowOrDeny.DENY);
                            controller.host.loadURL(request.url);
                        } else {
                            request.complete(AllowOrDeny.ALLOW);
                        }
                    } else {
                        // Every action other than allow denies the request before running its own
                        // side effect.
                        request.complete(AllowOrDeny.DENY);
                        if (action.equals(OpenExternalAction.INSTANCE)) {
                            SessionCallbacks host = controller.host;
                            String url = request.url;
                            String origin = request.originUrl;
                            Uri parse = Uri.parse(url);
                            host.startExternalIntent(parse);
                            // openedElsewhere is set only for external and incognito opens, not
                            // for share, copy or cancel.
                            controller.openedElsewhere = true;
                            controller.finishRequest(origin);
                        } else if (action.equals(OpenIncognitoAction.INSTANCE)) {
                            String url = request.url;
                            String origin = request.originUrl;
                            controller.host.openIncognito(url);
                            controller.openedElsewhere = true;
                            controller.finishRequest(origin);
                        } else if (action.equals(ShareAction.INSTANCE)) {
                            String url = request.url;
                            String origin = request.originUrl;
                            controller.host.shareUrl(url);
                            controller.finishRequest(origin);
                        } else if (action.equals(CopyLinkAction.INSTANCE)) {
                            String url = request.url;
                            String origin = request.originUrl;
                            controller.host.copyLink(url);
                            controller.finishRequest(origin);
                        } else if (action.equals(CancelAction.INSTANCE)) {
                            controller.finishRequest(request.originUrl);
                        } else if (action instanceof CustomAction) {
                            ((CustomAction) action).handler.invoke(new ValueProvider(26));
                        } else if (!action.equals(AllowAction.INSTANCE)) {
                            // This is reached only for an action matching none of the known kinds.
                            // noMatch runs, null is returned and processNext is skipped.
                            BranchErrors.noMatch();
                            return null;
                        }
                    }
                    // Allow and custom actions skip the initial-load check.
                    if (!action.equals(AllowAction.INSTANCE) && !(action instanceof CustomAction)) {
                        if (action.equals(OpenExternalAction.INSTANCE) || action.equals(OpenIncognitoAction.INSTANCE) || action.equals(ShareAction.INSTANCE) || action.equals(CopyLinkAction.INSTANCE) || action.equals(CancelAction.INSTANCE)) {
                            // Reports a denied first navigation when the page is still empty or
                            // about:blank, or when a top-level request has no history to go back
                            // to. For example, isInitialLoad true, currentUrl about:blank and
                            // Cancel chosen calls onInitialNavigationDenied.
                            if ((controller.isInitialLoad && (controller.currentUrl.length() <= 0 || kotlin.jvm.internal.Intrinsics.areEqual(controller.currentUrl, "about:blank"))) || (controller.isInitialLoad && request.isTopLevel && !controller.host.getCanGoBack())) {
                                controller.host.onInitialNavigationDenied();
                            }
                        } else {
                            BranchErrors.noMatch();
                            return null;
                        }
                    }
                    // Runs after every handled action for the current request, custom ones
                    // included.
                    controller.processNext();
                }
                // A stale index returns Unit without touching the queue or the request.
                return unit;
            default:
                // Every kind other than 0 and 1 ends up here.
                return WebAppSettingsActivity.buildOptionEntry((WebAppSettingsActivity) firstValue, (SettingsEntry) this.second, requestIndex, (android.view.Menu) obj);
        }
    }
}
