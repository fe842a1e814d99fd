/*
 * Immutable PromptSpec value made of a non-null target string and two flags. equals, hashCode and
 * toString all cover the three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PromptExternal implements PromptSpec {
    public final String target;
    public final boolean wasUpgraded;
    public final boolean opensNewWindow;

    public PromptExternal(String target, boolean wasUpgraded, boolean opensNewWindow) {
        // A null target fails here with NullPointerException.
        target.getClass();
        this.target = target;
        this.wasUpgraded = wasUpgraded;
        this.opensNewWindow = opensNewWindow;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PromptExternal)) {
            return false;
        }
        PromptExternal promptExternal = (PromptExternal) other;
        // Equal only when the target strings match and both flags match.
        if (Intrinsics.areEqual(this.target, promptExternal.target) && this.wasUpgraded == promptExternal.wasUpgraded && this.opensNewWindow == promptExternal.opensNewWindow) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal objects give equal hashes, because the hash is computed only from the three fields
        // that equals compares.
        return Boolean.hashCode(this.opensNewWindow) + ExceptionFactory.hashWithBoolean(this.target.hashCode() * 31, 31, this.wasUpgraded);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PromptExternal(target=");
        sb.append(this.target);
        sb.append(", wasUpgraded=");
        sb.append(this.wasUpgraded);
        sb.append(", opensNewWindow=");
        sb.append(this.opensNewWindow);
        sb.append(")");
        return sb.toString();
    }
}
