/*
 * Packs eleven unrelated tasks into one two-argument suspend lambda, with label choosing the task:
 * icon download and caching, URI resolution, a stream read, extension message wiring, copying an
 * extension package to a temp file, lifecycle binding, push unregistering, subscription row
 * cleanup, a blocking run of a block, session data clearing and document deletion. A caller holds
 * a template instance carrying a subject and an argument. invoke has create copy that template
 * with the coroutine scope and continuation, then runs invokeSuspend on the copy with Unit.
 * Anything the body throws is rethrown unchanged.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import androidx.lifecycle.Lifecycle;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import org.mozilla.geckoview.GeckoRuntime;
import org.mozilla.geckoview.WebExtension;

import wtf.mazy.peel.activities.ExtensionsActivity;
import wtf.mazy.peel.browser.BaseSessionHost;
import wtf.mazy.peel.model.db.PushSubscriptionEntity;

/**
 * As a SuspendLambda of arity 2, an instance acts as a template: create builds the copy that
 * actually runs with a given continuation.
 */
public final class SuspendTaskCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which of the bundled tasks this instance runs.
    public final int label;
    /**
     * Receiver of the task. For labels 5, 8 and 9, create sets it to the scope passed in; for the
     * other labels it is copied from the template.
     */
    public Object subject;
    public final Object argument;

    /**
     * Used for labels 5, 8 and 9, whose subject is the scope and is therefore filled in by create
     * after construction.
     */
    public SuspendTaskCoroutine(Object argument, Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.argument = argument;
    }

    public SuspendTaskCoroutine(Object subject, Object argument, Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.subject = subject;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Object argument = this.argument;
        switch (this.label) {
            case 0:
                return new SuspendTaskCoroutine((Context) this.subject, (ExtensionInfo) argument, continuation, 0);
            case 1:
                return new SuspendTaskCoroutine((BaseSessionHost) this.subject, (Uri[]) argument, continuation, 1);
            case 2:
                return new SuspendTaskCoroutine((InputStream) this.subject, (byte[]) argument, continuation, 2);
            case 3:
                return new SuspendTaskCoroutine((ExtensionMessenger) this.subject, (WebExtension) argument, continuation, 3);
            case 4:
                return new SuspendTaskCoroutine((ExtensionsActivity) this.subject, (Uri) argument, continuation, 4);
            case 5: {
                SuspendTaskCoroutine task = new SuspendTaskCoroutine((LifecycleJobBinder) argument, continuation, 5);
                task.subject = value;
                return task;
            }
            case 6:
                return new SuspendTaskCoroutine((Context) this.subject, (PushSubscriptionEntity) argument, continuation, 6);
            case 7:
                return new SuspendTaskCoroutine((Context) this.subject, (String) argument, continuation, 7);
            case 8: {
                SuspendTaskCoroutine task = new SuspendTaskCoroutine((Function2) argument, continuation, 8);
                task.subject = value;
                return task;
            }
            case 9: {
                SuspendTaskCoroutine task = new SuspendTaskCoroutine((String) argument, continuation, 9);
                task.subject = value;
                return task;
            }
            default:
                return new SuspendTaskCoroutine((ContentResolver) this.subject, (Uri) argument, continuation, 10);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object value = null;
            switch (this.label) {
                case 0: {
                    // Rethrows if the resumption result is a failed Result; the Unit passed by
                    // invoke goes through.
                    ResultKt.throwOnFailure(result);
                    ExtensionIconCache cache = ExtensionIconCache.INSTANCE;
                    Context context = (Context) this.subject;
                    ExtensionInfo extensionInfo = (ExtensionInfo) this.argument;
                    String extensionId = extensionInfo.id;
                    String iconUrl = extensionInfo.iconUrl;
                    HttpURLConnection httpURLConnection = null;
                    try {
                        // The cast expects an HTTP or HTTPS URL. Any other scheme, a malformed URL
                        // or a network error lands in the catch below and is only logged, not
                        // thrown.
                        URLConnection openConnection = new URL(iconUrl).openConnection();
                        httpURLConnection = (HttpURLConnection) openConnection;
                        // Ten-second limits on the connect and on each read keep a stalled server
                        // from holding the task indefinitely.
                        httpURLConnection.setConnectTimeout(10000);
                        httpURLConnection.setReadTimeout(10000);
                        httpURLConnection.connect();
                        int responseCode = httpURLConnection.getResponseCode();
                        if (responseCode == 200) {
                            Bitmap decodeStream;
                            try (InputStream inputStream = httpURLConnection.getInputStream()) {
                                decodeStream = BitmapFactory.decodeStream(inputStream);
                            }
                            // decodeStream returns null for data that is not a supported image,
                            // and such icons are skipped without logging.
                            if (decodeStream != null) {
                                ExtensionIconCache.saveIcon(context, extensionId, decodeStream);
                            }
                        } else {
                            Log.w("ExtensionIconCache", "downloadAndCache " + extensionId + ": HTTP " + responseCode);
                        }
                    } catch (Exception e) {
                        Log.w("ExtensionIconCache", "downloadAndCache failed for ".concat(extensionId), e);
                    } finally {
                        if (httpURLConnection != null) {
                            // Runs after success, an HTTP error or an exception alike. It is
                            // skipped only when no HTTP connection was obtained.
                            httpURLConnection.disconnect();
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 1:
                    ResultKt.throwOnFailure(result);
                    // Whatever resolveToFileUris returns is passed back through invoke unchanged.
                    return ((BaseSessionHost) this.subject).resolveToFileUris((Uri[]) this.argument);
                case 2: {
                    ResultKt.throwOnFailure(result);
                    // Per InputStream.read, this is the count of bytes stored from index 0, or -1
                    // at end of stream. The call may block until data arrives.
                    int read = ((InputStream) this.subject).read((byte[]) this.argument);
                    return new Integer(read);
                }
                case 3: {
                    ResultKt.throwOnFailure(result);
                    ExtensionMessenger messenger = (ExtensionMessenger) this.subject;
                    WebExtension webExtension = (WebExtension) this.argument;
                    // The delegate is built on the messenger and registered under the messenger's
                    // nativeApp name.
                    webExtension.setMessageDelegate(new ExtensionMessageDelegate(messenger), messenger.nativeApp);
                    return Unit.INSTANCE;
                }
                case 4: {
                    ResultKt.throwOnFailure(result);
                    Context activity = (ExtensionsActivity) this.subject;
                    // Copies the picked document into a new extension-*.xpi file in the cache
                    // directory and returns that File. When the resolver gives no stream, it
                    // returns null and creates no file.
                    InputStream openInputStream = activity.getContentResolver().openInputStream((Uri) this.argument);
                    if (openInputStream != null) {
                        File file = File.createTempFile("extension-", ".xpi", activity.getCacheDir());
                        try {
                            value = file;
                            FileOutputStream fileOutputStream = new FileOutputStream(file);
                            try {
                                // On a copy failure, the output stream is closed with the failure
                                // attached and the failure is rethrown. The outer handler then
                                // closes the input stream the same way.
                                StreamUtils.copy(openInputStream, fileOutputStream);
                            } catch (Throwable copyError) {
                                try {
                                    throw copyError;
                                } catch (Throwable rethrown) {
                                    ResourceUtils.closeFinally(fileOutputStream, copyError);
                                    throw rethrown;
                                }
                            }
                            // On success the output is closed before the input. An exception from
                            // this close goes to the outer handler, which still closes the input.
                            fileOutputStream.close();
                        } catch (Throwable error) {
                            try {
                                throw error;
                            } finally {
                                ResourceUtils.closeFinally(openInputStream, error);
                            }
                        }
                        openInputStream.close();
                        return value;
                    }
                    return value;
                }
                case 5: {
                    ResultKt.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.subject;
                    LifecycleJobBinder lifecycleJobBinder = (LifecycleJobBinder) this.argument;
                    Lifecycle lifecycle = lifecycleJobBinder.lifecycle;
                    // Lifecycle states are ordered DESTROYED, INITIALIZED, CREATED, STARTED,
                    // RESUMED, so this holds for every state except DESTROYED. An already
                    // destroyed owner instead cancels the scope's Job, ending work bound to it.
                    if (lifecycle.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                        lifecycle.addObserver(lifecycleJobBinder);
                    } else {
                        // A scope with no Job in its context has nothing to cancel, so the binding
                        // is simply dropped.
                        Job job = (Job) scope.getCoroutineContext().get(Job.Key);
                        if (job != null) {
                            job.cancel(null);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    ResultKt.throwOnFailure(result);
                    Context context = (Context) this.subject;
                    String instance = ((PushSubscriptionEntity) this.argument).getInstance();
                    PushState pushState = PushHelper.STATE;
                    // Unregisters the subscription's instance with UnifiedPush, using a key
                    // manager for the same context. The database row is not touched in this task.
                    org.unifiedpush.android.connector.UnifiedPush.unregister(context, instance, new org.unifiedpush.android.connector.KeyManager(context));
                    return Unit.INSTANCE;
                }
                case 7: {
                    ResultKt.throwOnFailure(result);
                    Context context = (Context) this.subject;
                    String appId = (String) this.argument;
                    PushState pushState = PushHelper.STATE;
                    // Opens the database for the context and deletes each subscription of the
                    // given context id, one delete by instance per row. No UnifiedPush unregister
                    // happens in this task.
                    wtf.mazy.peel.model.db.PushSubscriptionDao dao = wtf.mazy.peel.model.db.AppDatabase.open(context).pushSubscriptionDao();
                    for (PushSubscriptionEntity row : dao.getByContextId(appId)) dao.deleteByInstance(row.getInstance());
                    return Unit.INSTANCE;
                }
                case 8: {
                    // Starts the block undispatched and blocks until its result is available.
                    ResultKt.throwOnFailure(result);
                    // The dispatcher is the scope's continuation interceptor cast to
                    // ContextDispatcher, so the scope must carry one of that type or none, which
                    // gives null.
                    CoroutineContext context = ((CoroutineScope) this.subject).getCoroutineContext();
                    InterceptorKey interceptorKey = InterceptorKey.INSTANCE;
                    ContextElement element = context.get(interceptorKey);
                    ContextDispatcher dispatcher = (ContextDispatcher) element;
                    CompletableResult completion = CompletableResults.create();
                    CoroutineStart start = CoroutineStart.UNDISPATCHED;
                    Function2 block = (Function2) this.argument;
                    // The block is wrapped together with completion, whose state the code below
                    // checks to decide whether to wait.
                    Function2 wrappedBlock = new CompletingBlock(completion, block);
                    CoroutineContext baseContext = SharedUtils.newCoroutineContext(RootContext.INSTANCE, dispatcher, true);
                    DefaultScheduler scheduler = DispatcherDefaults.scheduler;
                    // When the new context is neither the scheduler itself nor already holds an
                    // interceptor, the default scheduler is added so that the job has a
                    // dispatcher.
                    CoroutineContext jobContext = baseContext != scheduler && baseContext.get(interceptorKey) == null
                            ? baseContext.plus(scheduler)
                            : baseContext;
                    BaseCoroutine coroutine = new StandaloneJob(jobContext, true);
                    // An UNDISPATCHED start runs the block in this thread up to its first
                    // suspension, so completion may already be done when the loop is reached.
                    coroutine.start(start, coroutine, wrappedBlock);
                    // While unfinished, BlockingRunner.run drives the dispatcher with an
                    // AwaitBlock, and its return becomes the task's result. An
                    // InterruptedException re-checks the state and tries again rather than giving
                    // up.
                    while (completion.getState() instanceof IncompleteState) {
                        try {
                            // Lets the checked InterruptedException be caught below.
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            value = BlockingRunner.run(dispatcher, new AwaitBlock(completion, null, 3));
                        } catch (InterruptedException e) {
                            continue;
                        }
                        return value;
                    }
                    // Reached when completion finished before any blocking run. A FailedState
                    // rethrows its cause; any other state is unboxed as the result.
                    Object state = completion.getState();
                    if (!(state instanceof IncompleteState)) {
                        if (state instanceof FailedState) {
                            throw ((FailedState) state).cause;
                        }
                        value = SharedUtils.unboxState(state);
                    } else {
                        Failures.fail("This job has not completed yet");
                    }
                    return value;
                }
                case 9: {
                    CoroutineScope scope = (CoroutineScope) this.subject;
                    ResultKt.throwOnFailure(result);
                    ExtensionToggler extensionToggler = ExtensionToggler.INSTANCE;
                    GeckoRuntime geckoRuntime = ExtensionToggler.runtime;
                    // Without a runtime nothing is cleared, and the task still reports TRUE.
                    if (geckoRuntime == null) {
                        return Boolean.TRUE;
                    }
                    String sessionContextId = (String) this.argument;
                    Object outcome;
                    // Any Throwable from clearing is captured as a failed Result, so the task
                    // reports FALSE instead of throwing.
                    try {
                        geckoRuntime.getStorageController().clearDataForSessionContext(sessionContextId);
                        outcome = Unit.INSTANCE;
                    } catch (Throwable e) {
                        outcome = kotlin.ResultKt.createFailure(e);
                    }
                    if (outcome instanceof kotlin.Result.Failure) {
                        return Boolean.FALSE;
                    }
                    return Boolean.TRUE;
                }
                default: {
                    ResultKt.throwOnFailure(result);
                    // Returns Unit whether or not the document was deleted.
                    ContentResolver contentResolver = (ContentResolver) this.subject;
                    Uri uri = (Uri) this.argument;
                    try {
                        DocumentsContract.deleteDocument(contentResolver, uri);
                    } catch (Exception ignored) {
                        // a document that cannot be deleted is left as is
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable e) {
            // Every Throwable, checked ones included, leaves unchanged through sneakyThrow. The
            // throw keyword only satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) value;
        Continuation continuation = (Continuation) completion;
        switch (this.label) {
            case 0:
                ((SuspendTaskCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                return ((SuspendTaskCoroutine) create(scope, continuation)).invokeSuspend(unit);
            case 2:
                return ((SuspendTaskCoroutine) create(scope, continuation)).invokeSuspend(unit);
            case 3:
                ((SuspendTaskCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 4:
                return ((SuspendTaskCoroutine) create(scope, continuation)).invokeSuspend(unit);
            case 5:
                ((SuspendTaskCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 6:
                ((SuspendTaskCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 7:
                ((SuspendTaskCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 8:
                return ((SuspendTaskCoroutine) create(scope, continuation)).invokeSuspend(unit);
            case 9:
                return ((SuspendTaskCoroutine) create(scope, continuation)).invokeSuspend(unit);
            default:
                ((SuspendTaskCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call, so the compiler accepts a checked
        // exception. The erased cast does no runtime check, letting the original exception
        // propagate as is.
        throw (T) thrown;
    }
}
