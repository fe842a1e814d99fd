/*
 * Composite media source base that keeps one binding per integer id, each pairing a child source
 * with its own caller and event listener. Registering a child prepares it with this source's info
 * and player identity, and subscribes the listener on this handler. Enable, disable, error checks
 * and release are then passed on to every binding in the map. Subclasses supply createSource and
 * onCallbackAttached, and may override the delay and flag hooks, which return their input
 * unchanged here.
 */
package unnamed;

import android.os.Handler;

import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class CompositeRenderer extends MediaSourceBase {
    public Handler handler;
    /**
     * Maps each registered id to its RendererBinding; the map is raw-typed, so the loops below
     * cast its values.
     */
    public final HashMap renderers = new HashMap();

    @Override
    public final void onDisabled() {
        for (RendererBinding binding : (Collection<RendererBinding>) this.renderers.values()) {
            binding.source.disableCaller(binding.caller);
        }
    }

    @Override
    public final void onEnabled() {
        for (RendererBinding binding : (Collection<RendererBinding>) this.renderers.values()) {
            binding.source.enableCaller(binding.caller);
        }
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() {
        for (RendererBinding binding : (Collection<RendererBinding>) this.renderers.values()) {
            binding.source.maybeThrowSourceInfoRefreshError();
        }
    }

    @Override
    public void releaseSourceInternal() {
        HashMap renderers = this.renderers;
        for (RendererBinding binding : (Collection<RendererBinding>) renderers.values()) {
            MediaSourceBase source = binding.source;
            SourceEventListener eventListener = binding.eventListener;
            // Each child is released with its own caller before both of its listeners are removed.
            // The map is cleared only after every binding is handled, so a later registerRenderer
            // can reuse an id.
            source.releaseSource(binding.caller);
            source.removeEventListener(eventListener);
            source.removeDrmEventListener(eventListener);
        }
        renderers.clear();
    }

    public abstract MediaPosition createSource(Object obj, MediaPosition mediaPosition);

    public long getDelayUs(long time, Object id) {
        return time;
    }

    public int getFlags(int flags, Object id) {
        return flags;
    }

    public abstract void onCallbackAttached(Object id, MediaSourceBase source, MediaTimeline newTimeline);

    public final void registerRenderer(Integer id, MediaSourceBase source) {
        boolean alreadyRegistered = this.renderers.containsKey(id);
        // A second registration under the same id fails this check before anything is created.
        CommonUtils.checkArgument(!alreadyRegistered);
        SourceCaller sourceCaller = new SourceCaller(this, id);
        SourceEventListener sourceEventListener = new SourceEventListener(this, id);
        this.renderers.put(id, new RendererBinding(source, sourceCaller, sourceEventListener));
        Handler handler = this.handler;
        // These getClass calls only force a NullPointerException when handler or source is null,
        // so handler must be set before any registration.
        handler.getClass();
        source.getClass();
        CopyOnWriteArrayList eventListeners = (CopyOnWriteArrayList) source.eventDispatcher.listeners;
        HandlerRegistration handlerRegistration = new HandlerRegistration();
        handlerRegistration.handler = handler;
        handlerRegistration.listener = sourceEventListener;
        eventListeners.add(handlerRegistration);
        Handler handler2 = this.handler;
        handler2.getClass();
        CopyOnWriteArrayList drmListeners = source.drmEventDispatcher.listeners;
        EventRegistration eventRegistration = new EventRegistration();
        eventRegistration.handler = handler2;
        eventRegistration.listener = sourceEventListener;
        drmListeners.add(eventRegistration);
        MediaSourceInfo mediaSourceInfo = this.mediaSourceInfo;
        mediaSourceInfo.getClass();
        PlayerIdentity playerId = this.playerId;
        playerId.getClass();
        source.prepareSource(sourceCaller, mediaSourceInfo, playerId);
        // If nothing has enabled this composite yet, the newly prepared child is disabled at once
        // so its state matches the parent.
        if (this.enabledCallers.isEmpty()) {
            source.disableCaller(sourceCaller);
        }
    }
}
