package unnamed;

/** Stand-in for media3's DefaultDrmSessionManager as DrmEventListener2 reads it: the handler its MediaDrm events go to. */
public class DrmSessionHost {
    public android.os.Handler eventHandler;
}
