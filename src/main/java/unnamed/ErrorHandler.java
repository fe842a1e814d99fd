package unnamed;

/**
 * Takes an error: DispatchAdapter's (kind 6, a GeckoView process launch failure) as its accept, and
 * what a bound reference (ReceiverFunction kind 13) hands on.
 */
public interface ErrorHandler extends ErrorMapper {
    default void onError(Throwable error) {
        accept(error);
    }

    /** A Play services flag client's registration error (DispatchFunction kind 0): ConfigSyncTask syncs again; others take no action. */
    default void handleError() {
    }
}
