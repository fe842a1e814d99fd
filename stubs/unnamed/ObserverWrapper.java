package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * Stand-in for Room's internal ObserverWrapper (room-runtime 2.8.4 keeps it internal): an observer
 * with the ids and names of its tables, in the same order, and the set of its single table.
 */
public final class ObserverWrapper {
    public final Observer observer;
    public final int[] tableIds;
    public final String[] tableNames;
    public final Set<String> singleTableSet;

    public ObserverWrapper(Observer observer, int[] tableIds, String[] tableNames) {
        this.observer = observer;
        this.tableIds = tableIds;
        this.tableNames = tableNames;
        this.singleTableSet = tableNames.length == 0 ? Collections.emptySet() : Collections.singleton(tableNames[0]);
    }

    /** The observer that a multi-instance client registers: its target is the client's session. */
    public static final class Observer {
        public final Object target;

        public Observer(Object target) {
            this.target = target;
        }
    }
}
