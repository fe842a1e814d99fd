package unnamed;

/** Stand-in for one of R8's merged one-argument consumer types (a value is accepted). */
public interface ErrorMapper {
    void accept(Object value);
}
