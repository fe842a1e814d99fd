package unnamed;

/** Stand-in for a Play services static state class (obfuscated there): the marker the copies read. */
public final class GmsState {
    public static final Object marker = new Object();

    private GmsState() {
    }
}
