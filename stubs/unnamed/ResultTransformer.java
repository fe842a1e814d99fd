package unnamed;

/** Stand-in for one of R8's merged one-argument mapper types (a value becomes another). */
public interface ResultTransformer {
    Object onValue(Object value);
}
