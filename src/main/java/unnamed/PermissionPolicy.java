/*
 * Two-value policy enum; ALLOW has ordinal 0, DENY ordinal 1.
 */
package unnamed;

public enum PermissionPolicy {
    ALLOW,
    DENY;

    PermissionPolicy() {
    }
}
