/*
 * When a timeline arrives, replaces the owner's player items with the single source item. A
 * DeferredResultHandler then runs once the returned future completes. That handler gets the owner,
 * the timeline and both flags, and runs on an OwnerExecutor built for the owner.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class ResultHandler implements ItemsCallback {
    public final QueueOwner owner;
    public final QueueItem source;
    public final boolean flagA;
    public final boolean flagB;

    public ResultHandler(QueueOwner owner, QueueItem order, boolean refill, boolean resetCurrentItem) {
        this.owner = owner;
        this.source = order;
        this.flagA = refill;
        this.flagB = resetCurrentItem;
    }

    @Override
    public final void onResult(TimelineInfo timeline) {
        QueueOwner owner = this.owner;
        ListenableFuture returnedData = owner.player.replaceItems(timeline, ItemLists.of(this.source), -1, -9223372036854775807L);
        DeferredResultHandler callback = new DeferredResultHandler();
        callback.owner = owner;
        callback.timeline = timeline;
        callback.refill = this.flagA;
        callback.resetCurrentItem = this.flagB;

        OwnerExecutor executor = new OwnerExecutor(owner, 4);
        CallbackRunner wrapper = new CallbackRunner(0, returnedData, callback);
        // Listeners on a ListenableFuture run once it completes, whether it succeeded or failed,
        // here on the given executor.
        returnedData.addListener(wrapper, executor);
    }
}
