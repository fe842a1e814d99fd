/*
 * Moves one observer's recorded state toward the tracker's state, one event at a time, for each
 * map entry it is applied to. Kind 0 moves the state down and any other kind moves it up. Each
 * step stops early if the tracker has flagged a newer event or the observer has left the map.
 * During a dispatch, a state is pushed onto tracker.parentStates and popped afterwards.
 */
package unnamed;

import java.util.Map;

public final class LifecycleEventDispatcher implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final LifecycleRegistryState state;
    public final LifecycleHost observer;

    public LifecycleEventDispatcher(LifecycleRegistryState tracker, LifecycleHost host, int i) {
        this.kind = i;
        this.state = tracker;
        this.observer = host;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        LifecycleHost host = this.observer;
        LifecycleRegistryState tracker = this.state;
        Map.Entry entry = (Map.Entry) obj;
        switch (i) {
            case 0:
                StateObserver key = (StateObserver) entry.getKey();
                ObserverEntry observerEntry = (ObserverEntry) entry.getValue();
                // compareTo on the enum follows ordinal order, so greater means the observer is
                // ahead of the tracker and must step down.
                while (observerEntry.state.compareTo(tracker.state) > 0 && !tracker.newEventOccurred) {
                    ObserverMap observerMap = (ObserverMap) tracker.observerMap.map;
                    // This is rechecked on every step, so an observer removed during an earlier
                    // dispatch gets no further events.
                    if (!observerMap.contains(key)) {
                        break;
                    }
                    PhaseEventCompanion companion = PhaseEvent.Companion;
                    LifecyclePhase phase = observerEntry.state;
                    PhaseEvent event = PhaseEventCompanion.downFrom(phase);
                    if (event != null) {
                        // The down direction pushes the event's target phase, whereas the up
                        // direction pushes the current state.
                        tracker.parentStates.add(event.targetPhase());
                        observerEntry.dispatchEvent(host, event);
                        ListUtils.removeLast(tracker.parentStates);
                    } else {
                        // If no down event exists, ErrorHelper.fail is called and null is returned
                        // in place of Unit.
                        ErrorHelper.fail("no event down from ", observerEntry.state);
                        return null;
                    }
                }
                return unit;
            default:
                StateObserver upKey = (StateObserver) entry.getKey();
                ObserverEntry upEntry = (ObserverEntry) entry.getValue();
                // Nothing in this loop changes upEntry.state except dispatchEvent, so progress
                // depends on that call.
                while (upEntry.state.compareTo(tracker.state) < 0 && !tracker.newEventOccurred) {
                    ObserverMap upMap = (ObserverMap) tracker.observerMap.map;
                    if (!upMap.contains(upKey)) {
                        break;
                    }
                    tracker.parentStates.add(upEntry.state);
                    PhaseEventCompanion upCompanion = PhaseEvent.Companion;
                    LifecyclePhase upPhase = upEntry.state;
                    int ordinal = upPhase.ordinal();
                    // Ordinals 1, 2 and 3 map to ON_CREATE, ON_START and ON_RESUME, and other
                    // ordinals give null and reach the failure branch. For example, an observer at
                    // ordinal 1 under a tracker at ordinal 3 first receives ON_CREATE.
                    PhaseEvent upEvent = ordinal != 1 ? ordinal != 2 ? ordinal != 3 ? null : PhaseEvent.ON_RESUME : PhaseEvent.ON_START : PhaseEvent.ON_CREATE;
                    if (upEvent != null) {
                        upEntry.dispatchEvent(host, upEvent);
                        ListUtils.removeLast(tracker.parentStates);
                    } else {
                        ErrorHelper.fail("no event up from ", upEntry.state);
                        return null;
                    }
                }
                return unit;
        }
    }
}
