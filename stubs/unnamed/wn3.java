package unnamed;

/**
 * Stand-in for WorkManager's WorkManagerImpl as the first commit's copies name it.
 */
public final class wn3 {
    public final java.util.ArrayList<String> cancelled = new java.util.ArrayList<>();
}
