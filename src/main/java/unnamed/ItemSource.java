package unnamed;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public interface ItemSource {
    String getDeleteTitle();

    ConcurrentHashMap.KeySetView getPendingDeleteKeys();

    /**
     * Returns the same shared EmptyList object on every call, not a new list.
     */
    default List getMoveTargets() {
        return kotlin.collections.CollectionsKt.emptyList();
    }

    String getDeletedMessage(int count);

    String getDeleteConfirmMessage(int count);

    Object deleteItems(List ids, kotlin.coroutines.Continuation continuation);

    /**
     * The default ignores all three arguments and always returns Unit.
     */
    default Object moveItemsToGroup(List ids, String groupUuid, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    void askIncludeSecrets(List items, kotlin.jvm.functions.Function1 onChoice);

    void shareItems(List items, boolean includeSecrets);
}
