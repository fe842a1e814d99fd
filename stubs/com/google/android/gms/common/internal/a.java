package com.google.android.gms.common.internal;

import java.util.Set;

import unnamed.DelegatingAdapter;

/**
 * Stand-in for the Play services client base under its short name in the first commit (the parts
 * of BaseGmsClient that it keeps private): its scopes (x), its connection callbacks' adapter (o) and
 * the request for its remote service (g).
 */
public abstract class a {
    public Set<?> x;
    public DelegatingAdapter o;

    public abstract void g(IAccountAccessor accessor, Set<?> scopes);
    public boolean connected;

    public void c(String reason) {
        connected = false;
    }

    public abstract boolean n();
}
