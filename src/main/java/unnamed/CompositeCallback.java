/*
 * One callback object that implements many unrelated interfaces. The constructor stores a kind tag
 * and three untyped slots, and each interface method casts those slots to the types it needs. The
 * kind is only consulted in onValue and apply to choose between two branches. Together the methods
 * cover download responses and print output from GeckoResult, media load event dispatch, per-track
 * selection candidates, coroutine launch tied to a future, child-process start and retry, and a
 * web app's popup menu actions. A slot of the wrong type surfaces only as a ClassCastException
 * when that callback fires.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.print.PrintDocumentAdapter;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.mozilla.gecko.process.GeckoProcessManager;
import org.mozilla.gecko.process.GeckoProcessType;
import org.mozilla.gecko.util.XPCOMEventTarget;
import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoViewPrintDocumentAdapter;
import org.mozilla.geckoview.WebResponse;

import wtf.mazy.peel.R;
import wtf.mazy.peel.activities.MainActivity;
import wtf.mazy.peel.model.DataManager;
import wtf.mazy.peel.model.ShareSecretsPolicy;
import wtf.mazy.peel.model.WebApp;
import wtf.mazy.peel.model.WebAppGroup;
import wtf.mazy.peel.util.App;

public final class CompositeCallback implements SelectionFactory, GeckoResult.OnValueListener, GeckoResult.OnValueMapper, GeckoResult.OnExceptionListener, CompleterResolver, EventAction, ResultTransformer, androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {
    /**
     * Read only by onValue (1 versus anything else) and apply (6 versus anything else); every
     * other method ignores it.
     */
    public final int kind;
    /**
     * The meaning of first, second and third depends entirely on which interface method is
     * invoked; each method below casts them afresh.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public CompositeCallback(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final GeckoResult onValue(Object obj) {
        int i = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 1:
                DownloadController interceptor = (DownloadController) first;
                kotlin.jvm.functions.Function0 request = (kotlin.jvm.functions.Function0) second;
                kotlin.jvm.functions.Function1 block = (kotlin.jvm.functions.Function1) third;
                WebResponse webResponse = (WebResponse) obj;
                Activity activity = interceptor.host;
                GeckoResult result;
                // Both paths hop to the host activity's UI thread. A null response runs the
                // request callback, and a real response is dispatched to the block. The returned
                // GeckoResult is new in either case.
                if (webResponse == null) {
                    activity.runOnUiThread(new RequestRunnable(0, request));
                    result = new GeckoResult<>();
                } else {
                    activity.runOnUiThread(new DispatchRunnable(block, webResponse, interceptor));
                    result = new GeckoResult<>();
                }
                return result;
            default:
                // For every other kind, the file produced by the awaited result is passed to
                // GeckoViewPrintDocumentAdapter.c together with the descriptor and write callback
                // captured in the slots.
                return GeckoViewPrintDocumentAdapter.c((GeckoViewPrintDocumentAdapter) first, (ParcelFileDescriptor) second, (PrintDocumentAdapter.WriteResultCallback) third, (File) obj);
        }
    }

    @Override
    public final void accept(Object obj) {
        // Each listener receives the builder's current count as its first argument, so the value
        // seen depends on when the builder is read, not on when this callback was built.
        MapBuilder builder = (MapBuilder) this.first;
        MediaPeriodKey periodKey = (MediaPeriodKey) this.second;
        LoadEventData eventData = (LoadEventData) this.third;
        ((MediaEventListener) obj).onEvent(builder.count, periodKey, eventData);
    }

    @Override
    public final AsyncResult apply(Object obj) {
        int i = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            // Both branches wrap their work in a LoadTask, post it through Constants.postOrRun on
            // the worker's handler, and return the SettableAsyncResult that the posted runnable
            // fills. Kind 6 takes one RequestResult and builds the work from a SourceFactory; the
            // default kind takes a List and uses a SourceListFactory.
            case 6:
                SessionWorker worker = (SessionWorker) first;
                MediaRequest request = (MediaRequest) second;
                SourceFactory sourceFactory = (SourceFactory) third;
                RequestResult requestResult = (RequestResult) obj;
                Handler handler = worker.handler;
                SessionTaskRunnable task = new SessionTaskRunnable(20, worker, sourceFactory, requestResult);
                LoadTask loadTask = new LoadTask(worker, request, task);
                ResultHolder holder = new ResultHolder(0);
                String tag = Constants.TAG;
                SettableAsyncResult result = new SettableAsyncResult();
                Constants.postOrRun(handler, new SessionTaskRunnable(25, result, loadTask, holder));
                return result;
            default:
                SessionWorker worker2 = (SessionWorker) first;
                MediaRequest request2 = (MediaRequest) second;
                SourceListFactory sourceListFactory = (SourceListFactory) third;
                List list = (List) obj;
                Handler handler2 = worker2.handler;
                WorkRunnable work = new WorkRunnable(worker2, sourceListFactory, request2, list, 6);
                LoadTask loadTask2 = new LoadTask(worker2, request2, work);
                ResultHolder holder2 = new ResultHolder(0);
                String tag2 = Constants.TAG;
                SettableAsyncResult result2 = new SettableAsyncResult();
                Constants.postOrRun(handler2, new SessionTaskRunnable(25, result2, loadTask2, holder2));
                return result2;
        }
    }

    @Override
    public final List createSelection(int i, androidx.media3.common.TrackGroup trackGroupInfo, int[] iArr) {
        TrackChooser chooser = (TrackChooser) this.first;
        String channelId = (String) this.second;
        String topicId = (String) this.third;
        com.google.common.collect.ImmutableList.Builder accumulator = com.google.common.collect.ImmutableList.builder();
        for (int i4 = 0; i4 < trackGroupInfo.length; i4++) {
            accumulator.add(new TrackCandidate(i, trackGroupInfo, i4, chooser, iArr[i4], channelId, topicId));
        }
        return accumulator.build();
    }

    @Override
    public final Object launchWithContext(FutureCompleter completer) {
        kotlin.coroutines.CoroutineContext scope = (kotlin.coroutines.CoroutineContext) this.first;
        kotlinx.coroutines.CoroutineStart start = (kotlinx.coroutines.CoroutineStart) this.second;
        kotlin.jvm.functions.Function2 block = (kotlin.jvm.functions.Function2) this.third;
        // When the completer has a future, a runnable holding the context's Job is attached to it
        // on the same thread. The block is then launched in a scope built from the context,
        // wrapped so it can reach the completer.
        kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) scope.get(kotlinx.coroutines.Job.Key);
        TaggedRunnable runnable = new TaggedRunnable(job, 6);
        PendingFuture future = completer.future;
        if (future != null) {
            future.addListener(runnable, SameThreadExecutor.INSTANCE);
        }
        return KotlinHelpers.launch(DialogUtils.toScope(scope), null, start, new CompleterBlock(block, completer, null, 6), 1);
    }

    @Override
    public final GeckoResult onException_2(Throwable th) {
        GeckoProcessManager manager = (GeckoProcessManager) this.first;
        PendingChildInfo pendingChildInfo = (PendingChildInfo) this.second;
        ArrayList<Throwable> exceptions = (ArrayList) this.third;
        GeckoProcessManager instance = GeckoProcessManager.f;
        // Every failure is recorded before any decision, so the list size counts the attempts made
        // so far.
        exceptions.add(th);
        // A ChildStartException with code 2, for process types where GeckoProcessManager.c holds,
        // retries straight away and is not checked against the three-failure limit below.
        if ((th instanceof ChildStartException) && GeckoProcessManager.c((GeckoProcessType) pendingChildInfo.processType) && ((ChildStartException) th).code == 2) {
            return manager.d(pendingChildInfo, exceptions);
        }
        // Give up after three failures or when unbinding failed
        if (exceptions.size() >= 3 || (th instanceof UnbindException)) {
            StringBuilder sb = new StringBuilder();
            if (exceptions.size() == 0) {
                sb.append("Empty log.");
            } else {
                Iterator<Throwable> it = exceptions.iterator();
                while (it.hasNext()) {
                    Throwable next = it.next();
                    if (next instanceof UnbindException) {
                        sb.append("Could not unbind: ");
                    } else if (next instanceof ChildStartException) {
                        sb.append("Cannot restart child: ");
                    } else {
                        sb.append("Error while binding: ");
                    }
                    // Each entry is labelled by its type, e.g. "Cannot restart child:
                    // <exception>;", so the final message lists every failure in order.
                    sb.append(next);
                    sb.append(";");
                }
            }
            // The element picked by HashUtil.fromEnd becomes the cause of the combined exception,
            // and the joined text becomes its message.
            Throwable th2 = (Throwable) HashUtil.fromEnd(1, exceptions);
            String sb2 = sb.toString();
            return GeckoResult.fromException(new RuntimeException(sb2, th2));
        }
        // Ordinary failures retry with the accumulated list. With bind errors only, attempts one
        // and two retry and the third produces the combined error.
        return manager.d(pendingChildInfo, exceptions);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        MainActivity mainActivity;
        AppCompatActivity host = (AppCompatActivity) ((MenuAnchor) this.first).host;
        WebApp webApp = (WebApp) this.second;
        List webAppGroups = (List) this.third;
        // If ActivityRegistry has no settings activity class, this fails instead of starting an
        // intent with a null target.
        if (menuItem.getItemId() == R.id.action_settings) {
            Class webAppSettings = ActivityRegistry.webAppSettingsActivityClass;
            if (webAppSettings == null) {
                KotlinChecks.throwUninitialized("webAppSettings");
                throw null;
            }
            Intent intent = new Intent(host, webAppSettings);
            intent.putExtra("webappUUID", webApp.getUuid());
            if (host instanceof MainActivity) {
                mainActivity = (MainActivity) host;
            } else {
                mainActivity = null;
            }
            // A MainActivity host opens settings through its own launchSettings; any other host
            // uses a plain startActivity.
            if (mainActivity != null) {
                mainActivity.launchSettings(intent);
            } else {
                host.startActivity(intent);
            }
            return true;
        } else if (menuItem.getItemId() == R.id.action_add_to_home) {
            ShortcutHelper.addToHomeScreen(webApp, host);
            return true;
        } else if (menuItem.getItemId() == R.id.action_share) {
            MainActivity mainActivity2 = host instanceof MainActivity ? (MainActivity) host : null;
            if (mainActivity2 != null) {
                List webApps = KotlinHelpers.listOf(webApp);
                ActionDispatcher actionDispatcher = new ActionDispatcher(27, mainActivity2, webApp);
                // Without secrets, sharing proceeds at once with TRUE. Otherwise a dialog lets the
                // user exclude secrets (listener 0, positive button) or include them (listener 1,
                // negative button).
                if (!ShareSecretsPolicy.INSTANCE.hasSecretsInWebApps(webApps)) {
                    actionDispatcher.invoke(Boolean.TRUE);
                    return true;
                }
                com.google.android.material.dialog.MaterialAlertDialogBuilder dialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(host);
                dialogBuilder.setTitle(StringResources.share_secrets_title);
                dialogBuilder.setMessage(StringResources.share_secrets_description);
                dialogBuilder.setPositiveButton(StringResources.share_secrets_exclude, new ChoiceClickListener(actionDispatcher, 0));
                dialogBuilder.setNegativeButton(StringResources.share_secrets_include, new ChoiceClickListener(actionDispatcher, 1));
                dialogBuilder.show();
                return true;
            }
            // A host that is not a MainActivity cannot share, so the failure is reported and the
            // click is left unhandled.
            GeckoResultHelper.failIllegalArgumentMessage("shareWebApp requires the host activity to implement WebAppShareHost");
            return false;
        } else if (menuItem.getItemId() == R.id.action_clone) {
            Context context = App.appContext;
            // Cloning runs in the app-wide scope, so it is not cancelled when the host activity
            // goes away.
            KotlinHelpers.launch(AppScopes.appScope(), null, null, new TaskCoroutine(13, webApp), 3);
            return true;
        } else if (menuItem.getItemId() == R.id.action_delete) {
            MainActivity mainActivity3 = host instanceof MainActivity ? (MainActivity) host : null;
            List uuids = KotlinHelpers.listOf(webApp.getUuid());
            String titleFormat = host.getString(StringResources.x_was_removed, webApp.getTitle());
            // Removes this one app with an undo option. The message is filled with the app title,
            // and the actual deletion goes through DataManager.deleteWebApps.
            DeleteHelper.deleteWithUndo(host, uuids, titleFormat, ConcurrentKeySets.pendingKeys, new HostCallback(mainActivity3, 2), (ids, continuation) -> DataManager.INSTANCE.deleteWebApps(ids, continuation));
            return true;
        } else {
            // Group entries start at id 10000; the slot after the last group means "no group"
            int itemId = menuItem.getItemId() - 10000;
            // With 3 groups, ids 10000 to 10002 move the app into groups 0 to 2, id 10003 clears
            // its group with a null uuid, and any other id returns false.
            if (itemId >= 0 && itemId <= webAppGroups.size()) {
                WebAppGroup webAppGroup = null;
                if (itemId < webAppGroups.size()) {
                    webAppGroup = (WebAppGroup) webAppGroups.get(itemId);
                }
                String uuid = webAppGroup != null ? webAppGroup.getUuid() : null;
                // The move runs in the host's lifecycle scope, so it ends with that activity.
                KotlinHelpers.launch(LifecycleScopes.scopeOf(host), null, null, new GroupMoveBlock(webApp, uuid, null, 27), 3);
                return true;
            }
            return false;
        }
    }

    /**
     * Must run on the launcher thread. It starts the child through the bound binder using the
     * pending start arguments, crash handler and file descriptors. A result of 0 returns the
     * connection's value; any other code is thrown as a ChildStartException, which onException_2
     * then counts, or retries at once for code 2.
     */
    public final Object onMappedValue(Object obj) throws RemoteException {
        GeckoProcessManager manager = (GeckoProcessManager) this.first;
        org.mozilla.gecko.process.c connectionHandle = (org.mozilla.gecko.process.c) this.second;
        PendingChildInfo pendingChildInfo = (PendingChildInfo) this.third;
        ChildProcessBinder binder = (ChildProcessBinder) obj;
        GeckoProcessManager instance = GeckoProcessManager.f;
        XPCOMEventTarget.assertOnLauncherThread();
        if (connectionHandle.n != -1) {
            ProcessManagerStub stub = new ProcessManagerStub(connectionHandle);
            String str = manager.a;
            ChildStartArgs startArgs = (ChildStartArgs) pendingChildInfo.startArgs;
            int result = binder.start(stub, str, startArgs.args, startArgs.extras, startArgs.flags, startArgs.userSerial, (String) pendingChildInfo.crashHandler, (ParcelFileDescriptor[]) pendingChildInfo.fileDescriptors);
            if (result == 0) {
                return connectionHandle.a();
            }
            throw new ChildStartException(result, connectionHandle.a());
        }
        // A handle whose n is -1 is refused here rather than started.
        GeckoResultHelper.failIllegalStateMessage("Starting a child process with preload child ID");
        return null;
    }
}
