/*
 * Contract pairing a validity check with access to a Session.
 */
package unnamed;

public interface RequestProvider {
    boolean isValid();

    Session getRequest();
}
