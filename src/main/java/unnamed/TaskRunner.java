/*
 * Runnable that performs one of three jobs on a ConfigSyncTask, chosen by kind. Kind 0 refreshes
 * the target, kind 1 may start a version load for the client's version holder, and any other value
 * sends the current instance state to the config service. The version path shares state on the
 * holder across runs: a flag bit guards one-time listener registration, and pendingVersion records
 * a load already started; each is checked without and then with a lock. The sync path builds
 * either a detailed request or a plain fetch and passes the result to TaskChains.catching with
 * DispatchFunction(0, target, pair) for CodedException.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class TaskRunner implements Runnable
{
    public final int kind;
    public final ConfigSyncTask target;

    public TaskRunner(ConfigSyncTask target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run()
    {
        int kind = this.kind;
        ConfigSyncTask target = this.target;

        if (kind == 0)
        {
            target.refresh();
        }
        else if (kind == 1)
        {
            VersionHolder holder = target.client.versionHolder;
            boolean isColdAppStart = target.coldStart;
            VersionListener versionListener = VersionListener.INSTANCE;

            VersionSource currentVersion = (VersionSource) holder.versionProvider.get();
            // Without a current version the load only starts on a cold app start; otherwise this
            // run does nothing.
            if (currentVersion == null && !isColdAppStart)
            {
                EmptyTask future = EmptyTask.INSTANCE;
            }
            else
            {
                // Bit 0x40 of the state records that the listener is registered.
                if ((holder.state & 0x40) == 0)
                {
                    CopyOnWriteArrayList localListeners = holder.listeners;
                    synchronized (localListeners)
                    {
                        int state = holder.state;

                        // The bit is tested again under the list's lock so that two runs racing
                        // past the first test add the listener only once.
                        if ((state & 0x40) == 0)
                        {
                            localListeners.add(versionListener);
                            holder.state = state | 0x40;
                        }
                    }
                }

                // Same double check for the load: the first run to take the lock stores
                // pendingVersion, and later runs see it set and skip; this method never resets it.
                if (holder.pendingVersion == null)
                {
                    synchronized (holder.lock)
                    {
                        if (holder.pendingVersion == null)
                        {
                            VersionSource versionSource;

                            if (currentVersion == null)
                            {
                                // Reachable only on a cold start with no current version.
                                versionSource = DefaultVersionSource.INSTANCE;
                            }
                            else
                            {
                                versionSource = currentVersion;
                            }

                           AsyncResult pending;
                            Context context = holder.context;

                            if (!ContextTasks.useService(context))
                            {
                                // Without the service, a no-op callable runs on the holder's
                                // executor and its completion is transformed by
                                // DispatchFunction(1, holder, versionSource) on the same executor.
                                pending = TaskChains.transform(ContextTasks.callAsync(context, Executors.callable(Runnables.NO_OP, null), (Executor) holder.executorProvider.get()), new DispatchFunction(1, holder, versionSource), (Executor) holder.executorProvider.get());
                            }
                            else
                            {
                                pending = ((ConfigService) holder.serviceProvider.get()).submit(new VersionLoadCall(holder, versionSource));
                            }
                            // Stored while the lock is still held, so any run that takes the lock
                            // afterwards finds the load already recorded.
                            holder.pendingVersion = pending;


                            pending.addListener(new DispatchRunnable2(pending, 11), (Executor) holder.executorProvider.get());
                        }
                    }
                }
            }
        }
        else
        {
            SyncSnapshot pair = target.snapshot();
            String instanceId = (String)pair.instanceId;
            ConfigClient client = target.client;
            LazyValue serviceProvider = client.serviceProvider;
            SyncSettings settings = client.settingsStore.load();
            // Read from settings.sendToken; it decides whether the token goes into the detailed
            // request, and the plain fetch ignores it.
            boolean hasInstanceIdChanged = settings.sendToken;
            TaskResult task;
            if (settings.detailedRequest)
            {

                // With neither an instance id nor a token to send, the run returns without
                // reaching the catching call at the end.
                if ((instanceId == null || instanceId.isEmpty()) && !hasInstanceIdChanged)
                {
                    EmptyTask empty = EmptyTask.INSTANCE;
                    return;
                }

                AbstractMessageBuilder seed = SyncRequest.newBuilder();
                StatusValues values = (StatusValues)pair.status;
                AbstractMessageBuilder statusCode = EnumValueMessage.newBuilder();


                int status = values.status;
                // makeMutable is called before every direct write to a builder's instance.
                statusCode.makeMutable();
                ((EnumValueMessage)statusCode.instance).setStatus(status);
                int valueKind = values.kind;
                statusCode.makeMutable();
                ((EnumValueMessage)statusCode.instance).setKind(valueKind);
                EnumValueMessage enumValueMessage = (EnumValueMessage)statusCode.build();


                seed.makeMutable();
                ((SyncRequest)seed.instance).setStatus(enumValueMessage);

                // An empty instance id is left unset rather than sent as an empty string.
                if (instanceId != null && !instanceId.isEmpty())
                {
                    seed.makeMutable();
                    ((SyncRequest)seed.instance).setInstanceId(instanceId);
                }

                if (hasInstanceIdChanged)
                {
                    String fcmToken = target.token;
                    seed.makeMutable();
                    ((SyncRequest)seed.instance).setToken(fcmToken);
                }

                ConfigService service = (ConfigService)serviceProvider.get();
                SyncRequest versionType = (SyncRequest)seed.build();
                ApiClient api = service.api;
                CallSpec options = CallSpec.create();
                options.body = new TypedWrapper(versionType, 21);
                options.features = new ApiFlag[]{MiscUtils.commitToConfigurationV2Api};
                options.autoResolvable = false;
                // The call result tmp is linked to a fresh completion source through a
                // ContinuationCallback wrapping a RequestHandler; flushCallbacks runs right after
                // that callback is added, and completion is what gets wrapped into task.
                TaskSource tmp = api.call(0, options.build());
                RequestHandler wrapper = new RequestHandler(20, api, versionType);


                TaskSource completion = new TaskSource();


                tmp.completionCallbacks.add(new ContinuationCallback(wrapper, completion, 1));
                tmp.flushCallbacks();
                task = ConfigService.wrap(completion);
            }
            else
            {
                // The plain path needs an instance id whatever the token setting.
                if (instanceId == null || instanceId.isEmpty())
                {
                    EmptyTask empty = EmptyTask.INSTANCE;
                    return;
                }
                ConfigService configService = (ConfigService)serviceProvider.get();
                configService.getClass();

                if (instanceId == null) throw new NullPointerException();
                task = ConfigService.wrap(configService.api.fetch(instanceId));
            }

            TaskChains.catching(task, CodedException.class, new DispatchFunction(0, target, pair),
                    client.callbackExecutor());
        }
    }
}
