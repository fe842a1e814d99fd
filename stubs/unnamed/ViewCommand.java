package unnamed;

/**
 * Stand-in for a library callback interface that the first commit's copies name (appcompat, core
 * and Material internals, not public under this form): the methods MultiTypeHolder implements.
 */
public interface ViewCommand {

    default boolean handleViewEvent(android.view.View view) {
        return false;
    }
}
