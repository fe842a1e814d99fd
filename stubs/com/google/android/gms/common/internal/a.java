package com.google.android.gms.common.internal;

/**
 * Stand-in for Play services' base client (not served), under its compiled name: c(reason)
 * disconnects it.
 */
public class a {
    public boolean connected;

    public void c(String reason) {
        connected = false;
    }

    /** The scopes the client was built with. */
    public java.util.Set x = new java.util.HashSet();
    public unnamed.AccountAccessor accessor;

    /** Whether the client needs a signed-in account before it gets its service: this stand-in does not. */
    public boolean n() {
        return false;
    }

    /** Gets the remote service for the account accessor and scopes: the stand-in keeps them and counts as connected. */
    public void g(unnamed.AccountAccessor accessor, java.util.Set scopes) {
        this.accessor = accessor;
        this.x = scopes;
        connected = true;
    }
}
