package unnamed;

/**
 * Interface for consuming values.
 *
 */
public interface ValueConsumer
{
    /**
     * Accepts a value for processing.
     *
     * @param value The value to be processed
     */
    void accept(Object value);
}
