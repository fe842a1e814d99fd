package unnamed;

/** Stand-in for a Play services internal that tells its listeners of a state (DispatchRunnable2 kind 1). */
public interface StateNotifier {
    void notifyState(int state);
}
