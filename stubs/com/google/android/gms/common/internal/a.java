package com.google.android.gms.common.internal;

import java.util.Set;

import unnamed.DelegatingAdapter;

/**
 * Stand-in for the Play services client base under its short name in the first commit (the parts
 * of BaseGmsClient that it keeps private): its scopes (x), its connection callbacks' adapter (o),
 * the request for its remote service (g), its minimum Play services version (f) and its service (h).
 */
public abstract class a {
    public Set<?> x;
    public DelegatingAdapter o;

    public abstract void g(IAccountAccessor accessor, Set<?> scopes);
    public boolean connected;

    public void c(String reason) {
        connected = false;
    }

    /** The remote service once connected. */
    public Object service;

    /** getMinApkVersion: the Play services version this client needs. */
    public int f() {
        return com.google.android.gms.common.GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
    }

    /** getService: the remote service; a client that is not connected has none. */
    public Object h() {
        if (!connected) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
        return service;
    }

    public abstract boolean n();
}
