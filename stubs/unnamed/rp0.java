package unnamed;

/**
 * Stand-in for kotlin.jvm.internal.Ref.ObjectRef as the first commit's copies name it.
 */
public final class rp0 {
    public Object a;
}
