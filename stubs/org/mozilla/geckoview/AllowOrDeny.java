package org.mozilla.geckoview;

/** Stand-in for GeckoView's AllowOrDeny (the engine is not served): the answer to a load or tab request. */
public enum AllowOrDeny {
    ALLOW,
    DENY
}
