package unnamed;

/**
 * Stand-in for a library internal that the first commit's copies name (not served under this
 * name): only the members the merged classes call.
 */
public final class zd {
    public rf b;
    public wtf.mazy.peel.model.EffectiveSettings applied;

    public void a(wtf.mazy.peel.model.EffectiveSettings settings) {
        applied = settings;
    }
}
