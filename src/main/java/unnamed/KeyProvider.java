/*
 * Declares one lookup that returns an Object for a String and may throw GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyProvider {
    Object getKey(String str) throws GeneralSecurityException;
}
