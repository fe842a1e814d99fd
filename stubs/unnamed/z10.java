package unnamed;

/**
 * Stand-in for the UnifiedPush connector's distributor store (not served): hands on to the
 * UnifiedPush stand-in.
 */
public final class z10 {
    public final android.content.Context context;

    public z10(android.content.Context context) {
        this.context = context;
    }

    public void k(String distributor) {
        org.unifiedpush.android.connector.UnifiedPush.saveDistributor(context, distributor);
    }

    public void a(String distributor) {
        k(distributor);
    }

    public z90 c() {
        String name = org.unifiedpush.android.connector.UnifiedPush.getAckDistributor(context);
        if (name == null) {
            return null;
        }
        z90 current = new z90();
        current.a = name;
        return current;
    }
}
