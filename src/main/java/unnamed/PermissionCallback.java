package unnamed;

/** The answer to a site permission prompt: the choice and the remember boxes that were ticked. */
public interface PermissionCallback {
    void onResult(PermissionPolicy policy, boolean rememberForSite, boolean rememberAlways);
}
