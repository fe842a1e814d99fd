package unnamed;

public interface PreparationCallback extends LoadingCallback {
    /**
     * Adds a callback that receives the item once it is prepared.
     */
    void onPrepared(PreparableItem item);
}
