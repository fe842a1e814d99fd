package unnamed;

/** Stand-in for the push connector's mutable boolean box (TaskRunner2 kind 0 sets whether a distributor was stored). */
public final class BooleanHolder {
    public boolean value;
}
