package org.unifiedpush.android.connector;

/** Stand-in for the UnifiedPush connector's FailedReason: why a distributor refused a registration. */
public enum FailedReason {
    INTERNAL_ERROR, NETWORK, ACTION_REQUIRED, VAPID_REQUIRED
}
