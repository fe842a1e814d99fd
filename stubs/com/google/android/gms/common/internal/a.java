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
}
