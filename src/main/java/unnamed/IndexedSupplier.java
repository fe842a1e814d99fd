/*
 * Builds a new StateSnapshot from the owning snapshot on every get call, with kind choosing the
 * change. Kinds 0 and 2 raise the index by one. Kind 3 sets the state to 4 for an empty timeline
 * or to 2 otherwise. Kind 1 and every other kind lower the index by one but not below zero.
 */
package unnamed;

import com.google.common.base.Supplier;

public final class IndexedSupplier implements Supplier {
    // Selects which state transition get() produces
    public final int kind;
    public final StateSnapshot owner;

    public IndexedSupplier(StateSnapshot stateSnapshot, int kind) {
        this.kind = kind;
        this.owner = stateSnapshot;
    }

    @Override // unnamed.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                StateSnapshot stateSnapshot = this.owner;
                StateBuilder state = stateSnapshot.toBuilder();
                state.setIndex(stateSnapshot.index + 1);
                return new StateSnapshot(state);
            case 1:
                StateSnapshot stateSnapshot2 = this.owner;
                StateBuilder state2 = stateSnapshot2.toBuilder();
                // Clamped at zero, so index 0 stays 0 and index 3 becomes 2.
                state2.setIndex(Math.max(0, stateSnapshot2.index - 1));
                return new StateSnapshot(state2);
            case 2:
                StateSnapshot stateSnapshot3 = this.owner;
                StateBuilder state3 = stateSnapshot3.toBuilder();
                state3.setIndex(stateSnapshot3.index + 1);
                return new StateSnapshot(state3);
            case 3:
                StateSnapshot stateSnapshot4 = this.owner;
                StateBuilder state4 = stateSnapshot4.toBuilder();
                state4.state = stateSnapshot4.timeline.isEmpty() ? 4 : 2;
                return new StateSnapshot(state4);
            default:
                StateSnapshot stateSnapshot5 = this.owner;
                StateBuilder state5 = stateSnapshot5.toBuilder();
                state5.setIndex(Math.max(0, stateSnapshot5.index - 1));
                return new StateSnapshot(state5);
        }
    }
}
