/*
 * Each instance holds a kind and two untyped operands. invoke switches on kind, casts first and
 * second to the types that branch needs, and runs its body, so operands that don't match the kind
 * only fail, with ClassCastException, when the task is invoked. The branches unregister shared
 * receivers or network callbacks once their last listener leaves, dismiss dialogs and Gecko
 * prompts, and reschedule work after a database transaction. Others guard one-shot actions, build
 * a JSON alternate-name map, switch toolbar modes, and clear or test web-app settings. Most
 * branches return kotlin.Unit; a few return a handler's result, a Map, a Boolean or null.
 */
package unnamed;

import android.net.ConnectivityManager;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.UUID;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;
import org.mozilla.geckoview.WebExtensionController;

import wtf.mazy.peel.activities.BrowserActivity;
import wtf.mazy.peel.activities.ProxyListActivity;
import wtf.mazy.peel.model.Proxy;
import wtf.mazy.peel.model.SettingDefinition;
import wtf.mazy.peel.model.WebAppSettings;

/** Nhiều lambda không đối số gộp trong một lớp; {@link #kind} chọn thân lambda. */
public final class ActionTask implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch of invoke. Values 0 to 16 each have their own body, and any other value
     * runs the network-callback unregister branch.
     */
    public final int kind;
    /**
     * Operand whose runtime type depends on kind; it is cast without a check when invoked.
     */
    public final Object first;
    /**
     * Second operand, also cast per kind; for several kinds it is the next action or the key to
     * act on.
     */
    public final Object second;

    /**
     * Stores the settings as first and the definition as second, the operand order that the
     * setting-clearing branches cast to.
     */
    public ActionTask(SettingRowBinder settingRowBinder, WebAppSettings webAppSettings, SettingDefinition settingDefinition, int kind) {
        this.kind = kind;
        this.first = webAppSettings;
        this.second = settingDefinition;
    }

    /**
     * General form, used for every kind whose operands are passed as they are.
     */
    public ActionTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Only the string-emptiness branch sets this; it starts false, so a non-empty value yields
        // false.
        boolean isEmpty = false;
        switch (this.kind) {
            // The shared receiver is unregistered only when this removal actually emptied the set.
            // An entry that was never added, or a second invoke, makes remove return false and
            // leaves the receiver registered.
            case 0:
                ReceiverHolder receiverHolder = (ReceiverHolder) this.first;
                ReceiverEntry receiverEntry = (ReceiverEntry) this.second;
                ReceiverManager receiverManager = receiverHolder.manager;
                // The remove, the emptiness check and the unregister run under the manager's lock,
                // so other code taking the same lock cannot slip an add between them.
                synchronized (receiverManager.lock) {
                    if (((LinkedHashSet) receiverManager.listeners).remove(receiverEntry) && ((LinkedHashSet) receiverManager.listeners).isEmpty()) {
                        androidx.work.Logger.get().debug(ReceiverTags.TAG, receiverManager.getClass().getSimpleName().concat(": unregistering receiver"));
                        receiverManager.context.unregisterReceiver((DispatchReceiver) receiverManager.receiver);
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                // The result is whatever BrowserActivity.handleString returns, passed through
                // unchanged.
                return BrowserActivity.handleString((BrowserActivity) this.first, (String) this.second);
            case 2:
                ValueHolder valueHolder = (ValueHolder) this.first;
                kotlin.jvm.functions.Function0 next = (kotlin.jvm.functions.Function0) this.second;
                // The holder may still be empty when this runs, so the dialog is dismissed only if
                // present. The follow-up action runs either way, after the dismiss.
                android.content.DialogInterface dialogHandle = (android.content.DialogInterface) valueHolder.value;
                if (dialogHandle != null) {
                    dialogHandle.dismiss();
                }
                next.invoke();
                return kotlin.Unit.INSTANCE;
            case 3:
                CleanupTask cleanupTask = (CleanupTask) this.first;
                UUID uuid = (UUID) this.second;
                // The DispatchRunnable body runs inside one database transaction, and schedulers
                // are asked to schedule only after runInTransaction has returned.
                cleanupTask.database.runInTransaction(new DispatchRunnable(10, cleanupTask, uuid));
                androidx.work.impl.Schedulers.schedule(cleanupTask.configuration, cleanupTask.database, cleanupTask.schedulers);
                return kotlin.Unit.INSTANCE;
            case 4:
                OnceGuard onceGuard = (OnceGuard) this.first;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.second;
                // The flag is set and pending is cleared before the action runs. A re-entrant
                // invoke from inside the action, or any later invoke on this thread, therefore
                // does nothing.
                if (!onceGuard.called) {
                    onceGuard.called = true;
                    onceGuard.pending = null;
                    action.invoke();
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                WebExtensionController webExtensionController = (WebExtensionController) this.first;
                GeckoSession geckoSession = (GeckoSession) this.second;
                // Marks the session's tab as active in the extension controller.
                webExtensionController.setTabActive(geckoSession, true);
                return kotlin.Unit.INSTANCE;
            case 6:
                kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = (kotlinx.serialization.descriptors.SerialDescriptor) this.first;
                kotlinx.serialization.json.Json jsonContext = (kotlinx.serialization.json.Json) this.second;
                // Maps each alternate JSON name to the index of the element that declares it. An
                // element counts only if it carries exactly one JsonNames annotation; with zero or
                // several, the size check yields null and the element adds no names.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                kotlinx.serialization.json.internal.JsonNamesMapKt.namingStrategy(serialDescriptor, jsonContext);
                int count = serialDescriptor.getElementsCount();
                for (int i = 0; i < count; i++) {
                    Iterator it = serialDescriptor.getElementAnnotations(i).iterator();
                    ArrayList arrayList = new ArrayList();
                    while (it.hasNext()) {
                        Object element = it.next();
                        if (element instanceof kotlinx.serialization.json.JsonNames) {
                            arrayList.add(element);
                        }
                    }
                    kotlinx.serialization.json.JsonNames nameAlias = (kotlinx.serialization.json.JsonNames) (arrayList.size() == 1 ? arrayList.get(0) : null);
                    if (nameAlias != null) {
                        String[] names = nameAlias.names();
                        if (names != null) {
                            for (String name : names) {
                                // Used only for the error message: enum descriptors say "enum
                                // value", all others say "property".
                                String entityKind = kotlin.jvm.internal.Intrinsics.areEqual(serialDescriptor.getKind(), kotlinx.serialization.descriptors.SerialKind.ENUM.INSTANCE) ? "enum value" : "property";
                                // A name already claimed throws JsonException. For example,
                                // element 2 listing 'id' after element 0 did names both elements
                                // in the message. The same name repeated within one element's list
                                // also throws, naming that element twice.
                                if (linkedHashMap.containsKey(name)) {
                                    String message = "The suggested name '" + name + "' for " + entityKind + " " + serialDescriptor.getElementName(i) + " is already one of the names for " + entityKind + " " + serialDescriptor.getElementName(((Number) kotlin.collections.MapsKt.getValue(linkedHashMap, name)).intValue()) + " in " + serialDescriptor;
                                    throw new kotlinx.serialization.json.internal.JsonException(message);
                                }
                                // Stores the element's index, which the duplicate message later
                                // reads back through getValue.
                                linkedHashMap.put(name, Integer.valueOf(i));
                            }
                        }
                    }
                }
                // An empty result is returned as the shared empty map rather than the mutable
                // LinkedHashMap.
                return linkedHashMap.isEmpty() ? kotlin.collections.MapsKt.emptyMap() : linkedHashMap;
            case 7:
                ToolbarMode toolbarMode = (ToolbarMode) this.first;
                SelectionToolbarController selectionToolbarController = (SelectionToolbarController) this.second;
                Toolbar toolbar = selectionToolbarController.toolbar;
                // Ordinal 0 restores the default toolbar through defaultSetup. Ordinal 1 switches
                // to the selection look with a back arrow and a built title. Any other ordinal
                // calls Logger.fail and returns null without invalidating the menu.
                int ordinal = toolbarMode.ordinal();
                if (ordinal == 0) {
                    selectionToolbarController.defaultSetup.invoke(toolbar);
                } else if (ordinal != 1) {
                    Logger.fail();
                    return null;
                } else {
                    toolbar.setNavigationIcon(wtf.mazy.peel.R.drawable.ic_symbols_arrow_back_24);
                    toolbar.setTitle(selectionToolbarController.buildSelectionTitle());
                }
                // The options menu is rebuilt after either handled mode so its items follow the
                // new mode.
                selectionToolbarController.activity.invalidateOptionsMenu();
                return kotlin.Unit.INSTANCE;
            // Passes the string to the stored one-argument function.
            case 8:
                ((kotlin.jvm.functions.Function1) this.first).invoke((String) this.second);
                return kotlin.Unit.INSTANCE;
            case 9:
                SessionLoader sessionLoader = (SessionLoader) this.first;
                String url = (String) this.second;
                // Loads the url in the loader's browser.
                sessionLoader.browser.loadURL(url);
                return kotlin.Unit.INSTANCE;
            // Completes the pending GeckoResult with the text prompt's dismiss response, with no
            // check of whether the prompt is complete.
            case 10:
                ((GeckoResult) this.first).complete(((GeckoSession.PromptDelegate.TextPrompt) this.second).dismiss());
                return kotlin.Unit.INSTANCE;
            case 11:
                GeckoSession.PromptDelegate.BasePrompt basePrompt = (GeckoSession.PromptDelegate.DateTimePrompt) this.first;
                GeckoResult geckoResult = (GeckoResult) this.second;
                // The prompt is dismissed only if it is not already complete, so a prompt that was
                // answered is left as it is.
                if (!basePrompt.isComplete()) {
                    geckoResult.complete(basePrompt.dismiss());
                }
                return kotlin.Unit.INSTANCE;
            case 12:
                GeckoSession.PromptDelegate.BasePrompt authPrompt = (GeckoSession.PromptDelegate.AuthPrompt) this.first;
                GeckoResult authResult = (GeckoResult) this.second;
                // Same completion check as the date/time branch, for auth prompts.
                if (!authPrompt.isComplete()) {
                    authResult.complete(authPrompt.dismiss());
                }
                return kotlin.Unit.INSTANCE;
            case 13:
                // The result is whatever ProxyListActivity.handleProxy returns.
                return ProxyListActivity.handleProxy((ProxyListActivity) this.first, (Proxy) this.second);
            // Stores null under the string-list setting's key.
            case 14:
                ((WebAppSettings) this.first).setValue(((SettingDefinition.StringListSetting) this.second).getKey(), null);
                return kotlin.Unit.INSTANCE;
            case 15:
                WebAppSettings webAppSettings = (WebAppSettings) this.first;
                // Returns Boolean true only when the stored string for that key has length zero.
                if (SettingRowBinder.getStringValue(webAppSettings, (String) this.second).length() == 0) {
                    isEmpty = true;
                }
                return Boolean.valueOf(isEmpty);
            // Stores null under the string-map setting's key.
            case 16:
                ((WebAppSettings) this.first).setValue(((SettingDefinition.StringMapSetting) this.second).getKey(), null);
                return kotlin.Unit.INSTANCE;
            // Removes this dispatcher from the shared listener map under the class-wide lock.
            // Whenever the map is empty after that, the shared network callback is unregistered
            // and pending update, last state and registered flag are reset, so a later
            // registration starts from scratch.
            default:
                ActionDispatcher actionDispatcher = (ActionDispatcher) this.first;
                ConnectivityManager connectivityManager = (ConnectivityManager) this.second;
                synchronized (NetworkRequestState.lock) {
                    Map map = NetworkRequestState.listeners;
                    map.remove(actionDispatcher);
                    if (map.isEmpty()) {
                        androidx.work.Logger.get().debug(WorkConstraintsTrackerKt.TAG, "NetworkRequestConstraintController unregister shared callback");
                        connectivityManager.unregisterNetworkCallback(NetworkRequestState.sharedCallback);
                        NetworkRequestState.pendingUpdate = null;
                        NetworkRequestState.lastState = null;
                        NetworkRequestState.registered = false;
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }

    /** The first commit's callers run the task under this name. */
    public final Object run() {
        return invoke();
    }
}
