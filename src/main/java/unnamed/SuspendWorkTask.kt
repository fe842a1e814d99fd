/*
 * Top-level suspending helpers, each run as one coroutine body on behalf of a caller. They clear a
 * site's caches and reload a Gecko session, resolve picked file URIs, complete futures and
 * deferred results, forward push events to Gecko, follow network and other work constraints, sync
 * observed database tables, and start work units. The helpers share no state with each other; the
 * state they use comes from their arguments, from SharedNetworkCallback and from the lock-guarded
 * table state. clearDomainCacheAndReload and completeFuture catch CancellationException before
 * Throwable, so cancellation is rethrown or cancels the future instead of being handled as a
 * failure.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import android.content.Context
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.StorageController
import wtf.mazy.peel.activities.SettingsActivity
import wtf.mazy.peel.browser.BaseSessionHost
import wtf.mazy.peel.model.DataManager
import wtf.mazy.peel.push.PeelPushService
import java.util.concurrent.CancellationException

// Clears the cached data of a base domain, then reloads the session bypassing the cache.
suspend fun clearDomainCacheAndReload(
    host: BaseSessionHost,
    domain: String?,
    storage: StorageController
) {
    // A null or blank domain skips the clear, but the confirmation and the reload still happen.
    if (!domain.isNullOrBlank()) {
        try {
            ExtensionToggler.awaitResult(
                storage.clearDataFromBaseDomain(domain, StorageController.ClearFlags.ALL_CACHES)
            )
        } catch (e: CancellationException) {
            // Rethrown so the coroutine actually stops; the Throwable branch below would otherwise
            // swallow cancellation and go on to show the message and reload.
            throw e
        } catch (e: Throwable) {
            // A failed clear still ends with the confirmation and the reload.
        }
    }
    DialogUtils.showMessage(host, StringResources.cache_cleared, emptyArray(), true)
    // The safe call means nothing is reloaded when the host currently has no session.
    host.geckoSession?.reload(3)
}

// Resolves the chosen files off the main thread; an empty result falls back to the capture URI.
suspend fun loadUrisForCallback(
    host: BaseSessionHost,
    callback: (Array<Uri>?) -> Unit,
    uris: Array<Uri>
) {
    // The resolving task runs on Dispatchers.IO, and withContext resumes on the caller's
    // dispatcher, so the callback runs in the caller's context.
    @Suppress("UNCHECKED_CAST")
    val result = withContext(Dispatchers.IO, SuspendTaskCoroutine(host, uris, null, 1) as suspend CoroutineScope.() -> Array<Uri>)
    if (result.isEmpty()) {
        // Example: no resolved files and a pending capture URI give the callback a one-element
        // array; no capture URI gives it null.
        val captured = host.consumeCaptureUri()
        callback(if (captured != null) arrayOf(captured) else null)
    } else {
        callback(result)
    }
}

// Emits everything the operation produces in the given scope into the collector.
suspend fun collectAndTrack(
    collector: ValueCollector,
    chain: kotlinx.coroutines.flow.internal.ChannelFlow<Any?>,
    scope: CoroutineScope
) {
    // produceImpl starts the producer in the given scope, and its channel is drained into the
    // collector.
    ChannelFlowHelper.collectInto(collector, chain.produceImpl(scope), true)
}

// The same for the first commit's copy of ChannelFlow.
suspend fun collectAndTrack(collector: ValueCollector, chain: unnamed.ChannelFlow, scope: CoroutineScope) {
    // The cast is needed because this ChannelFlow's channel is not typed as ReceiveChannel<Any?>.
    @Suppress("UNCHECKED_CAST")
    ChannelFlowHelper.collectInto(collector, chain.produceImpl(scope) as kotlinx.coroutines.channels.ReceiveChannel<Any?>, true)
}

// Runs the block with the items and drops them from the pending set afterwards, also on failure.
suspend fun removeAllAfter(
    items: List<Any?>,
    pending: MutableSet<Any?>,
    block: suspend (List<Any?>) -> Any?
) {
    try {
        block(items)
    } finally {
        // In finally, so the items leave the pending set even when the block throws or is
        // cancelled.
        pending.removeAll(items)
    }
}

/**
 * Moves the items into the group named by the item's key in the owner's source.
 */
suspend fun submitItems(
    owner: ItemSourceOwner,
    items: List<Any?>,
    item: KeyedItem
) {
    owner.source.moveToGroup(items, item.key)
}

// Asks Gecko to update every installed extension; updated ones are installed again when
// ExtensionToggler.runtime is set.
suspend fun updateWebExtensions(context: Context) {
    val extensions = ExtensionToggler.listExtensions(context)
    for (extension in extensions) {
        // runCatching turns any failure into null, so one failing extension does not stop the
        // remaining updates; null also means there is nothing to install.
        val updated = runCatching {
            ExtensionToggler.withPrompts(context) { ExtensionToggler.awaitResult(it.update(extension)) }
        }.getOrNull()
        // runtime is read again for each extension, so installs stop as soon as it becomes null.
        if (updated != null && ExtensionToggler.runtime != null) {
            ExtensionInstallHelper.install(context, updated)
        }
    }
}

// Completes the future with the block's result, its failure or its cancellation.
suspend fun completeFuture(
    completer: FutureCompleter,
    block: suspend (CoroutineScope) -> Any?,
    scope: CoroutineScope
) {
    try {
        completer.set(block(scope))
    } catch (e: CancellationException) {
        // The completer is marked as attempted even when the cancel below does not succeed.
        completer.attemptedSetting = true
        val future = completer.future
        // The references are cleared only when the delegate future really transitions to
        // cancelled; if it already finished, they are kept.
        if (future != null && future.delegate.cancel(true)) {
            completer.tag = null
            completer.future = null
            completer.cancellationFuture = null
        }
    } catch (e: Throwable) {
        // Any other failure becomes the future's exception instead of propagating out of this
        // coroutine.
        completer.setException(e)
    }
}

// Refreshes the given tables, then passes them to every registered observer.
suspend fun notifyTablesRefreshed(tableNames: Array<String>, tracker: TableChangeTracker) {
    // The set drops duplicate names, so ["a","a","b"] refreshes and reports two tables.
    val tables = setOf(*tableNames)
    tracker.refresher.refresh(tables)
    val registry = tracker.observerRegistry
    val lock = registry.lock
    lock.lock()
    // The observers are copied under the lock, so observer callbacks run without holding it and
    // later registry changes do not affect this pass.
    val entries = try {
        registry.observers.values.toList()
    } finally {
        lock.unlock()
    }
    for (entry in entries) {
        entry.observer.onTablesInvalidated(tables)
    }
}

// Emits the network constraint state for as long as the flow is collected.
suspend fun trackNetworkConstraint(
    producer: ProducerScope<Any>,
    constraints: androidx.work.Constraints,
    controller: NetworkStateController
) {
    // An explicit request wins; otherwise one is built from the required network type, and
    // NOT_REQUIRED leaves it null.
    var networkRequest: NetworkRequest? = constraints.requiredNetworkRequest
    if (networkRequest == null) {
        val networkType = constraints.requiredNetworkType
        if (networkType != RequiredNetworkType.NOT_REQUIRED) {
            var builder = NetworkRequest.Builder()
                .addCapability(12)
                .addCapability(16)
                .removeCapability(15)
                .removeCapability(13)
            // On API 30 and above, the temporarily-unmetered type adds its own capability and
            // skips the ordinal switch.
            networkRequest = if (Build.VERSION.SDK_INT >= 30 &&
                networkType == RequiredNetworkType.TEMPORARILY_UNMETERED
            ) {
                builder.addCapability(25).build()
            } else {
                // Ordinals 2, 3 and 4 each add one capability or transport; any other ordinal
                // builds the base request unchanged.
                when (networkType.ordinal) {
                    2 -> builder = builder.addCapability(11)
                    3 -> builder = builder.addCapability(18)
                    4 -> builder = builder.addTransportType(0)
                }
                builder.build()
            }
        }
    }
    // With no request there is nothing to watch, so closing the channel ends the flow without
    // emitting anything.
    if (networkRequest == null) {
        producer.channel.close()
        return
    }
    val request: NetworkRequest = networkRequest
    // The timeout watcher runs in the producer's scope, and each state is forwarded together with
    // that job.
    val timeoutJob = producer.launch { watchNetworkTimeout(controller, producer) }
    val onState: (Any) -> Unit = { state -> forwardConstraintState(timeoutJob, producer, state) }
    val connectivityManager = controller.connectivityManager
    val unregister: () -> Unit
    if (Build.VERSION.SDK_INT >= 30) {
        // One default-network callback is shared by all requests.
        synchronized(SharedNetworkCallback.lock) {
            val requests = SharedNetworkCallback.requests
            // Only the first registrant registers the shared callback; a later one would not hear
            // from it until the network changes, so it gets the last known state right away.
            val wasEmpty = requests.isEmpty()
            requests[onState] = request
            if (wasEmpty) {
                WorkLog.get().debug(
                    NetworkConstraintLog.TAG,
                    "NetworkRequestConstraintController register shared callback"
                )
                connectivityManager.registerDefaultNetworkCallback(SharedNetworkCallback)
            } else if (SharedNetworkCallback.hasCapabilities && SharedNetworkCallback.blocked != null) {
                WorkLog.get().debug(
                    NetworkConstraintLog.TAG,
                    "NetworkRequestConstraintController send initial capabilities"
                )
                val capabilities = SharedNetworkCallback.capabilities
                // blocked was checked non-null in the condition above.
                val blocked = SharedNetworkCallback.blocked!!
                onState(
                    if (!blocked && request.canBeSatisfiedBy(capabilities)) ConstraintsSatisfied
                    else ConstraintsUnsatisfied(7)
                )
            }
        }
        unregister = { unregisterSharedCallback(onState, connectivityManager) }
    } else {
        // Below API 30, each request gets its own callback.
        val callback = ConstraintNetworkCallback(onState)
        var registered = false
        try {
            WorkLog.get().debug(
                NetworkConstraintLog.TAG,
                "NetworkRequestConstraintController register callback"
            )
            connectivityManager.registerNetworkCallback(request, callback)
            registered = true
        } catch (e: RuntimeException) {
            // Only an exception whose class name ends in TooManyRequestsException is absorbed; the
            // flow then reports unsatisfied, and registered stays false, so unregister does
            // nothing.
            if (!e.javaClass.name.endsWith("TooManyRequestsException")) throw e
            val logger = WorkLog.get()
            val tag = NetworkConstraintLog.TAG
            if (logger.level <= 3) {
                Log.d(tag, "NetworkRequestConstraintController couldn't register callback", e)
            }
            onState(ConstraintsUnsatisfied(7))
        }
        unregister = { if (registered) connectivityManager.unregisterNetworkCallback(callback) }
    }
    // Suspends until the collector stops or the channel closes, then removes this request's
    // callback.
    producer.awaitClose { unregister() }
}

// Loads the value and stores it in the reference.
suspend fun loadInto(target: ValueRef, source: ValueSource) {
    target.element = source.load()
}

/**
 * Completes the Gecko result with null once SessionTasks.perform has returned.
 */
suspend fun performAndComplete(context: Context, value: String, result: GeckoResult<Void>) {
    SessionTasks.perform(context, value)
    result.complete(null)
}

// Drops the stored push subscription and tells Gecko that its scope changed.
suspend fun unsubscribeAndNotify(
    pushService: PeelPushService,
    subscriptionKey: String
) {
    // Waits until DataManager is ready before the stored subscriptions are read.
    DataManager.awaitReady()
    // Read before removal, so the scope is still known for the Gecko notification.
    val subscription = DataManager.pushSubscription(subscriptionKey)
    DataManager.removePushSubscription(subscriptionKey)
    if (subscription != null) {
        ExtensionToggler.runtime(pushService).webPushController
            .onSubscriptionChanged(subscription.scope)
    }
}

// Forwards a push message to Gecko for the subscription's scope.
suspend fun pushSubscriptionEvent(
    context: Context,
    subscriptionKey: String,
    data: ByteArray
) {
    DataManager.awaitReady()
    val subscription = DataManager.pushSubscription(subscriptionKey)
    // A key with no stored subscription drops the message without notifying Gecko.
    if (subscription != null) {
        ExtensionToggler.runtime(context).webPushController.onPushEvent(subscription.scope, data)
    }
}

/**
 * Runs runInState on the immediate main dispatcher, which skips a redispatch when the caller is
 * already on the main thread.
 */
suspend fun runOnMainImmediate(
    owner: StateOwner,
    scope: CoroutineScope,
    block: suspend (CoroutineScope) -> Any?
) {
    withContext(Dispatchers.Main.immediate) { runInState(owner, scope, block) }
}

// Completes the deferred with the block's result or failure.
suspend fun completeDeferred(
    deferred: DeferredResult,
    block: suspend (CoroutineScope) -> Any?,
    scope: CoroutineScope
) {
    // Example: a block returning 5 completes with 5; a block throwing e completes with
    // FailedState(e, false).
    val result = runCatching { block(scope) }
    val error = result.exceptionOrNull()
    if (error == null) {
        deferred.completeWithState(result.getOrNull())
    } else {
        deferred.completeWithState(FailedState(error, false))
    }
}

// Reads a certificate file and passes on the first CA certificate, or shows why none could be used.
suspend fun checkTrustedCertificates(
    settingsActivity: SettingsActivity,
    onValid: (Any?) -> Unit,
    uri: Uri
) {
    // File reading runs on Dispatchers.IO; parsing and the dialogs continue on the caller's
    // dispatcher.
    val text = withContext(Dispatchers.IO) { readCertificateText(settingsActivity, uri) }
    var encoded: Any? = null
    if (text != null) {
        // A certificate with basicConstraints of 0 or more counts as a CA; the first such one is
        // the one encoded.
        val certificate = CertificateUtils.parseCertificates(text).firstOrNull {
            it.basicConstraints >= 0
        }
        if (certificate != null) {
            encoded = CertificateUtils.encode(certificate.encoded)
        }
    }

    // Example: an unreadable file shows read_failed; no parsable certificates show invalid;
    // certificates with no CA among them show not_ca; a CA whose encoding gave null also shows
    // invalid.
    if (encoded == null) {
        val message = if (text == null) {
            StringResources.setting_trusted_certificates_read_failed
        } else {
            val certs = CertificateUtils.parseCertificates(text)
            val status = when {
                certs.isEmpty() -> CertificateStatus.Unparsable
                certs.any { it.basicConstraints >= 0 } -> CertificateStatus.Valid
                else -> CertificateStatus.NotCa
            }
            if (status == CertificateStatus.NotCa) {
                StringResources.setting_trusted_certificates_not_ca
            } else {
                StringResources.setting_trusted_certificates_invalid
            }
        }
        DialogUtils.showMessage(settingsActivity, message, emptyArray(), false)
    } else {
        onValid.invoke(encoded)
    }
}

// Applies pending table observation changes in an immediate transaction, unless one is already open.
suspend fun syncObservedTables(owner: TableSyncOwner, connection: SqlConnection) {
    // Returns at once inside an open transaction, so this sync never starts a nested one.
    if (connection.isInTransaction()) return
    val tableStates = owner.tableStates as ObservedTableStates
    val syncLock = tableStates.syncLock
    syncLock.lock()
    try {
        // syncing stays true from here until the ops are applied, and the finally below clears it.
        tableStates.syncing = true
        val countLock = tableStates.countLock
        countLock.lock()
        val ops = try {
            if (tableStates.needsSync) {
                tableStates.needsSync = false
                var changed = false
                // Example: counts [2, 0] with observed flags [false, true] yield [ADD, REMOVE] and
                // flip both flags.
                val pending = Array(tableStates.counts.size) { i ->
                    val observed = tableStates.counts[i] > 0L
                    val flags = tableStates.observed
                    if (observed != flags[i]) {
                        flags[i] = observed
                        changed = true
                        if (observed) TableSyncOp.ADD else TableSyncOp.REMOVE
                    } else {
                        TableSyncOp.NO_OP
                    }
                }
                // Null when no flag changed, so no transaction is opened.
                if (changed) pending else null
            } else {
                null
            }
        } finally {
            countLock.unlock()
        }
        try {
            if (ops != null && ops.isNotEmpty()) {
                // The ops are applied after countLock is released, so counts can keep changing,
                // while syncLock still keeps a second sync out.
                connection.withTransaction(TransactionMode.IMMEDIATE) {
                    applyTableSyncOps(ops, owner, connection)
                }
            }
        } finally {
            tableStates.syncing = false
        }
    } finally {
        syncLock.unlock()
    }
}

// Follows every constraint check that applies to the work item and reports the combined state.
suspend fun trackConstraints(
    controllers: ConstraintControllers,
    item: WorkItem,
    listener: ConstraintListener
) {
    // Each check that applies to the item contributes one state stream for the item's constraints.
    val streams = controllers.checks
        .filter { it.appliesTo(item) }
        .map { it.track(item.constraints) }
    // The streams are combined, and repeated equal states are filtered out before they reach the
    // listener.
    val combined = FlowTools.distinct(CombinedStreams(streams.toList().toTypedArray()))
    combined.collect(ValueCollector { state -> listener.onConstraintsChanged(item, state) })
}

// Prepares foreground execution where needed, then starts the work and waits for its result.
suspend fun startWorkTask(
    runner: WorkRunner,
    work: WorkUnit,
    notifier: ForegroundNotifier
): Any? {
    val item = runner.item
    // Foreground setup is done only for items that need it and only below API 31, on the runner's
    // task executor.
    if (item.needsForeground && Build.VERSION.SDK_INT < 31) {
        val executor = runner.taskExecutor.executor as QueueExecutor
        withContext(executor.asCoroutineDispatcher()) {
            setUpForeground(work, item, notifier, runner.context)
        }
    }
    WorkLog.get().debug(WorkRunnerSupport.TAG, "Starting work for " + item.name)
    // The work is started here and its result is awaited before this function returns.
    return WorkRunnerSupport.awaitWork(work.start(), work)
}
