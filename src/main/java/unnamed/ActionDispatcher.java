/*
 * Packs many small callbacks into one Function1 object. The constructor stores a case number and
 * two captured values. invoke switches on that number, casts the captures and its single argument
 * to the types that case expects, and runs that case's work: backup restore, Gecko permission and
 * prompt handling, push key migration, date and time picking, database inserts and saves, dialogs,
 * sharing and link actions. Most cases return Unit, and delegating cases return whatever their
 * delegate returns. Captures or arguments of the wrong type for a case make its casts throw
 * ClassCastException.
 */
package unnamed;

import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;
import org.mozilla.geckoview.StorageController;

import wtf.mazy.peel.activities.GroupListActivity;
import wtf.mazy.peel.activities.GroupSettingsActivity;
import wtf.mazy.peel.activities.IncomingLinkActivity;
import wtf.mazy.peel.activities.MainActivity;
import wtf.mazy.peel.activities.WebAppSettingsActivity;
import wtf.mazy.peel.model.Proxy;
import wtf.mazy.peel.model.WebApp;
import wtf.mazy.peel.model.WebAppGroup;
import wtf.mazy.peel.model.WebAppSurrogate;
import wtf.mazy.peel.model.backup.BackupImportService;
import wtf.mazy.peel.model.db.ProxyDao_Impl;
import wtf.mazy.peel.model.db.ProxyEntity;
import wtf.mazy.peel.model.db.PushSubscriptionDao_Impl;
import wtf.mazy.peel.model.db.PushSubscriptionEntity;
import wtf.mazy.peel.model.db.WebAppDao_Impl;
import wtf.mazy.peel.model.db.WebAppEntity;
import wtf.mazy.peel.model.db.WebAppGroupDao_Impl;
import wtf.mazy.peel.model.db.WebAppGroupEntity;

public final class ActionDispatcher implements kotlin.jvm.functions.Function1 {
    /**
     * Picks the branch in invoke: 0 through 28 each have their own branch, and any other value
     * falls through to the default row insert.
     */
    public final int caseId;
    public final Object primary;
    public final Object secondary;

    /**
     * Stores the browser id as secondary and the key as primary, the reverse of the argument
     * order, which is the layout case 1 reads (origin in primary, browser id in secondary).
     */
    public ActionDispatcher(String browserId, Object key, int caseId) {
        this.caseId = caseId;
        this.secondary = browserId;
        this.primary = key;
    }

    /**
     * General form where the caller passes the case number and both captures in the order invoke
     * casts them.
     */
    public ActionDispatcher(int caseId, Object primary, Object secondary) {
        this.caseId = caseId;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object obj) {
        // Stays null and is returned only when case 12 meets an action it does not recognize.
        Object returnValue = null;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (this.caseId) {
            case 0:
                // Restores one surrogate with the captured map and string and returns
                // restoreSurrogate's result unchanged.
                return BackupImportService.restoreSurrogate((Map) primary, (String) secondary, (WebAppSurrogate) obj);
            case 1: {
                String browserId = (String) secondary;
                String origin = (String) primary;
                StorageController storageController4 = (StorageController) obj;
                // The bare getClass calls in this method act as null checks: a null argument
                // throws NullPointerException here, before any work starts.
                storageController4.getClass();
                // Asks the storage controller for the content permissions of the origin under the
                // given browser id with false as the third argument; the GeckoResult is returned
                // unresolved, so the caller attaches its own handling.
                GeckoResult<List<GeckoSession.PermissionDelegate.ContentPermission>> gv =
                        storageController4.getPermissions(origin, browserId, false);
                gv.getClass();
                return gv;
            }
            case 2: {
                PushDatabaseHelper pushService = (PushDatabaseHelper) primary;
                PreferenceStore locker = (PreferenceStore) secondary;
                PushRegistration dp = (PushRegistration) obj;
                dp.getClass();
                RegistrationStore store = pushService.registrationStore;
                PushConnection connection = dp.connection;
                String instanceId = connection.instanceId;
                String endpoint = connection.endpoint;
                String topic = connection.topic;
                // The registration's two values are wrapped as one pair in a single-element set,
                // the form the transaction takes.
                Set secrets = kotlin.collections.SetsKt.setOf(new RegistrationPair(dp.first, dp.second));
                instanceId.getClass();
                PushDatabaseHelper subscriptionDao = store.helper;
                SQLiteDatabase db = subscriptionDao.getWritableDatabase();
                db.getClass();
                // Runs the registration transaction inside inTransaction on the writable database,
                // passing instance id, endpoint, topic, key pair set and store; its result is
                // taken as a Set.
                Set stored = (Set) PushDatabaseHelper.inTransaction(db, new RegistrationTransaction(instanceId, db,
                        subscriptionDao, null, secrets, endpoint, topic, store));
                // Response built with code 3 receives any keys found in preferences below.
                Response resp = new Response(pushService, 3);
                instanceId.getClass();
                SharedPreferences prefs = locker.prefs;
                // keys previously kept in preferences are handed over, then removed
                String auth = prefs.getString(String.format("%s/unifiedpush.webpush.auth", instanceId), null);
                String pubkey = prefs.getString(String.format("%s/unifiedpush.webpush.pubkey", instanceId), null);
                String privkey = prefs.getString(String.format("%s/unifiedpush.webpush.privkey", instanceId), null);
                String iv = prefs.getString(String.format("%s/unifiedpush.webpush.iv", instanceId), null);
                // Handover needs auth, public and private keys all present; iv alone may be null.
                if (auth != null && pubkey != null && privkey != null) {
                    WebPushKeys fired = new WebPushKeys(instanceId, auth, pubkey, privkey, iv);
                    resp.invoke(fired);
                    if (!Boolean.TRUE) {
                        return Boolean.TRUE;
                    }
                }
                final String format = "%s/unifiedpush.webpush.auth";
                // All four entries for this instance are removed whether or not a handover
                // happened; apply writes them asynchronously, and the case returns TRUE.
                prefs.edit().remove(String.format(format, instanceId)).remove(String.format("%s/unifiedpush.webpush.pubkey", instanceId)).remove(String.format("%s/unifiedpush.webpush.privkey", instanceId)).remove(String.format("%s/unifiedpush.webpush.iv", instanceId)).apply();
                return Boolean.TRUE;
            }
            case 3: {
                OneShotGuard trigger = (OneShotGuard) primary;
                kotlin.jvm.functions.Function1 next = (kotlin.jvm.functions.Function1) secondary;
                String value = (String) obj;
                value.getClass();
                // Only the first value passes through: it marks the guard fired, drops the pending
                // item and forwards the value, and every later call returns Unit doing nothing.
                if (!trigger.fired) {
                    trigger.fired = true;
                    trigger.pending = null;
                    next.invoke(value);
                }
                return unit;
            }
            case 4: {
                ActionDispatcher target = (ActionDispatcher) primary;
                kotlin.jvm.functions.Function1 next = (kotlin.jvm.functions.Function1) secondary;
                LocalDate dpValue = (LocalDate) obj;
                dpValue.getClass();
                // Composes two callbacks: next turns the picked date into a value, and target
                // receives that value.
                Object value = next.invoke(dpValue);
                target.invoke(value);
                return unit;
            }
            case 5: {
                ActionDispatcher sink = (ActionDispatcher) primary;
                LocalDate selectedDate = (LocalDate) secondary;
                LocalTime selectedTime = (LocalTime) obj;
                selectedTime.getClass();
                DateTimeParser parser = DateTimeParser.instance;
                String isoDate = selectedDate.format(DateTimeFormatter.ISO_LOCAL_DATE);
                isoDate.getClass();
                // Hours and minutes are zero padded and seconds dropped, so 9 hours 7 minutes
                // gives 09:07, joined to the ISO date with a T.
                String timeText = String.format("%02d:%02d", new Object[]{selectedTime.getHour(), selectedTime.getMinute()});
                String resultIso = (new StringBuilder()).append(isoDate).append("T").append(timeText).toString();
                sink.invoke(resultIso);
                return unit;
            }
            case 6: {
                StoredRecordDao recordDao = (StoredRecordDao) primary;
                StoredRecord itemToDuplicate = (StoredRecord) secondary;
                androidx.sqlite.SQLiteConnection db = (androidx.sqlite.SQLiteConnection) obj;
                db.getClass();
                // Inserts the captured record through the DAO's insert adapter on the given
                // connection; cases 17, 22 and default follow the same pattern.
                recordDao.insertAdapter.insert(db, itemToDuplicate);
                return unit;
            }
            case 7: {
                SelectionToolbar toolbar = (SelectionToolbar) primary;
                List pickedItems = (List) secondary;
                boolean includeSecrets = (Boolean) obj;
                // The selection is cleared before the picked items are shared.
                toolbar.clearSelection();
                toolbar.source.shareItems(pickedItems, includeSecrets);
                return unit;
            }
            case 8: {
                final AppCompatActivity activity = (AppCompatActivity) primary;
                String packageName = (String) secondary;
                WebApp app = (WebApp) obj;
                // Opens the app with the captured package name through the shared defaults path.
                WebAppActions.openWithDefaults(app, activity, packageName, 8);
                return unit;
            }
            case 9: {
                GroupListActivity activity = (GroupListActivity) primary;
                WebAppGroup group = (WebAppGroup) secondary;
                boolean includeSecrets = (Boolean) obj;
                // Wraps the single group in a list so it goes through the same share path as a
                // multi-item selection.
                activity.getSelectionHandler().shareItems(kotlin.collections.CollectionsKt.listOf(group), includeSecrets);
                return unit;
            }
            case 10: {
                kotlin.jvm.internal.Ref.ObjectRef inputState = (kotlin.jvm.internal.Ref.ObjectRef) primary;
                GroupSettingsActivity activity = (GroupSettingsActivity) secondary;
                String input = (String) obj;
                // Delegates to the activity's input handler with the shared state holder and
                // returns its result.
                return GroupSettingsActivity.applyInput(inputState, activity, input);
            }
            case 11: {
                final IoDispatcher target = (IoDispatcher) primary;
                final DispatchRunnable block = (DispatchRunnable) secondary;
                // Removes the captured block from the handler's queue; if it was not queued,
                // Handler.removeCallbacks does nothing.
                target.handler.removeCallbacks(block);
                return unit;
            }
            case 12: {
                IncomingLinkActivity activity = (IncomingLinkActivity) primary;
                String url = (String) secondary;
                LinkAction result = (LinkAction) obj;
                // A CallbackAction gets a reference to the activity's finish, so its callback
                // decides when the screen closes; share, copy and the plain closing actions finish
                // right away.
                if (result instanceof CallbackAction) {
                    ((CallbackAction) result).callback
                            .invoke(new BoundMethodRef(0, activity, IncomingLinkActivity.class, "finish", "finish()V", 0, 9));
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(result, OpenIncognitoAction.INSTANCE)) {
                    activity.openIncognito(url);
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(result, ShareAction.INSTANCE)) {
                    WebUtils.shareText(activity, url, null);
                    activity.finish();
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(result, CopyLinkAction.INSTANCE)) {
                    WebUtils.copyToClipboard(wtf.mazy.peel.R.string.link_copied, activity, url);
                    activity.finish();
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(result, HandledAction.INSTANCE) || kotlin.jvm.internal.Intrinsics.areEqual(result, DismissedAction.INSTANCE) || kotlin.jvm.internal.Intrinsics.areEqual(result, CancelAction.INSTANCE)) {
                    activity.finish();
                } else {
                    // Any other action is reported through failUnexpected, and null is returned
                    // instead of Unit.
                    Logger.failUnexpected();
                    return returnValue;
                }
                returnValue = unit;
                return returnValue;
            }
            case 13: {
                final kotlinx.coroutines.Job binding = (kotlinx.coroutines.Job) primary;
                final ResultSink dialog = (ResultSink) secondary;
                CoroutineValue fh = (CoroutineValue) obj;
                // The captured job is cancelled first, then the value is handed to the sink.
                binding.cancel(null);
                dialog.deliver(fh);
                return unit;
            }
            case 14: {
                final GeckoResult result = (GeckoResult) primary;
                final GeckoSession.PromptDelegate.TextPrompt prompt = (GeckoSession.PromptDelegate.TextPrompt) secondary;
                String resultValue = (String) obj;
                resultValue.getClass();
                // Completes the waiting Gecko result with the prompt's confirm response for the
                // entered text.
                result.complete(prompt.confirm(resultValue));
                return unit;
            }
            case 15: {
                final GeckoSession.PromptDelegate.DateTimePrompt prompt = (GeckoSession.PromptDelegate.DateTimePrompt) primary;
                GeckoResult promptResult = (GeckoResult) secondary;
                String promptValue = (String) obj;
                promptValue.getClass();
                // A prompt that is already complete gets no second response; only an open prompt
                // is confirmed.
                if (prompt.isComplete()) {
                    return unit;
                } else {
                    promptResult.complete(prompt.confirm(promptValue));
                    return unit;
                }
            }
            case 16: {
                final ValueHolder holder = (ValueHolder) primary;
                kotlin.jvm.functions.Function1 onClose = (kotlin.jvm.functions.Function1) secondary;
                // The holder may not yet contain a dialog, so it is dismissed only when present;
                // onClose runs in both cases with the original argument.
                final android.content.DialogInterface dg = (android.content.DialogInterface) holder.value;
                if (dg != null) {
                    dg.dismiss();
                }
                onClose.invoke(obj);
                return unit;
            }
            case 17: {
                final StoredEntryDao dao = (StoredEntryDao) primary;
                final StoredEntry entry = (StoredEntry) secondary;
                androidx.sqlite.SQLiteConnection db = (androidx.sqlite.SQLiteConnection) obj;
                db.getClass();
                dao.insertAdapter.insert(db, entry);
                return unit;
            }
            case 18: {
                ProxyDao_Impl proxyDao = (ProxyDao_Impl) primary;
                ProxyEntity proxyEntity = (ProxyEntity) secondary;
                androidx.sqlite.SQLiteConnection db = (androidx.sqlite.SQLiteConnection) obj;
                // Cases 18, 19, 23 and 26 pass the entity and connection to a static DAO helper
                // and return what it returns.
                return ProxyDao_Impl.saveEntity(proxyDao, proxyEntity, db);
            }
            case 19: {
                PushSubscriptionDao_Impl subscriptionDao = (PushSubscriptionDao_Impl) primary;
                PushSubscriptionEntity subscription = (PushSubscriptionEntity) secondary;
                androidx.sqlite.SQLiteConnection db = (androidx.sqlite.SQLiteConnection) obj;
                return PushSubscriptionDao_Impl.upsertEntity(subscriptionDao, subscription, db);
            }
            case 20: {
                kotlin.jvm.internal.Ref.ObjectRef holder = (kotlin.jvm.internal.Ref.ObjectRef) primary;
                List options = (List) secondary;
                // A selection n above zero takes the uuid of options[n - 1], so 2 picks the second
                // proxy; an index past the end of options throws IndexOutOfBoundsException.
                int sel = (Integer) obj;
                // index 0 stands for "no proxy"
                holder.element = sel != 0 ? ((Proxy) options.get(sel - 1)).getUuid() : null;
                return unit;
            }
            case 21: {
                BackupRestoreController controller = (BackupRestoreController) primary;
                Uri outputUri = (Uri) secondary;
                char[] password = (char[]) obj;
                password.getClass();
                // Clears the pending uri before the export starts, then exports to the captured
                // uri with the given password.
                controller.pendingUri = null;
                controller.exportBackup(outputUri, password);
                return unit;
            }
            case 22: {
                StoredItemDao itemDao = (StoredItemDao) primary;
                StoredItem item = (StoredItem) secondary;
                androidx.sqlite.SQLiteConnection db = (androidx.sqlite.SQLiteConnection) obj;
                db.getClass();
                itemDao.insertAdapter.insert(db, item);
                return unit;
            }
            case 23: {
                WebAppDao_Impl dao = (WebAppDao_Impl) primary;
                WebAppEntity app = (WebAppEntity) secondary;
                androidx.sqlite.SQLiteConnection db = (androidx.sqlite.SQLiteConnection) obj;
                return WebAppDao_Impl.saveEntity(dao, app, db);
            }
            case 24: {
                String key = (String) secondary;
                WebAppDao_Impl dao = (WebAppDao_Impl) primary;
                androidx.sqlite.SQLiteConnection db = (androidx.sqlite.SQLiteConnection) obj;
                // Cases 24 and 25 run the DAO's keyed operation on the connection and return its
                // result.
                return WebAppDao_Impl.runForKey(key, dao, db);
            }
            case 25: {
                String key = (String) secondary;
                WebAppGroupDao_Impl dao = (WebAppGroupDao_Impl) primary;
                androidx.sqlite.SQLiteConnection db = (androidx.sqlite.SQLiteConnection) obj;
                return WebAppGroupDao_Impl.runForKey(key, dao, db);
            }
            case 26: {
                WebAppGroupDao_Impl groupDao = (WebAppGroupDao_Impl) primary;
                WebAppGroupEntity group = (WebAppGroupEntity) secondary;
                androidx.sqlite.SQLiteConnection db = (androidx.sqlite.SQLiteConnection) obj;
                return WebAppGroupDao_Impl.saveEntity(groupDao, group, db);
            }
            case 27: {
                MainActivity activity = (MainActivity) primary;
                WebApp app = (WebApp) secondary;
                boolean isChecked = (Boolean) obj;
                // Wraps the single app in a list for shareApps, with the checkbox state as its
                // second argument.
                activity.shareApps(kotlin.collections.CollectionsKt.listOf(app), isChecked);
                return unit;
            }
            case 28: {
                List actions = (List) primary;
                kotlin.jvm.internal.Ref.ObjectRef inputState = (kotlin.jvm.internal.Ref.ObjectRef) secondary;
                Integer index = (Integer) obj;
                // Delegates to the settings activity with the action list, state holder and chosen
                // index, returning its result.
                return WebAppSettingsActivity.applySelection(inputState, index, actions);
            }
            // Covers every case number other than 0 through 28.
            default: {
                StoredRowDao dao = (StoredRowDao) primary;
                StoredRow row = (StoredRow) secondary;
                androidx.sqlite.SQLiteConnection db = (androidx.sqlite.SQLiteConnection) obj;
                db.getClass();
                dao.insertAdapter.insert(db, row);
                return unit;
            }
        }
    }
}
