/*
 * Immutable value describing one pending media permission: a state, the Android permissions
 * required, a key, a prompt string resource, the Gecko media source and whether it is video.
 * Equality and hashing cover all six fields, and toString lists them in the same order.
 */
package unnamed;

import java.util.List;

import org.mozilla.geckoview.GeckoSession;

import kotlin.jvm.internal.Intrinsics;

public final class PendingMediaPermission {
    public final List androidPermissions;
    public final boolean isVideo;
    public final int key;
    public final int promptResId;
    public final GeckoSession.PermissionDelegate.MediaSource source;
    public final int state;

    public PendingMediaPermission(int i, List list, int i2, int i3, GeckoSession.PermissionDelegate.MediaSource mediaSource, boolean z) {
        this.state = i;
        this.androidPermissions = list;
        this.key = i2;
        this.promptResId = i3;
        this.source = mediaSource;
        this.isVideo = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PendingMediaPermission) {
            PendingMediaPermission pendingMediaPermission = (PendingMediaPermission) obj;
            // The permission list is compared with its own equals, so a null list here would
            // throw. The source is compared null-safely through Intrinsics.areEqual.
            return this.state == pendingMediaPermission.state && this.androidPermissions.equals(pendingMediaPermission.androidPermissions) && this.key == pendingMediaPermission.key && this.promptResId == pendingMediaPermission.promptResId && Intrinsics.areEqual(this.source, pendingMediaPermission.source) && this.isVideo == pendingMediaPermission.isVideo;
        }
        return false;
    }

    public final int hashCode() {
        // Fields are folded in declaration order with factor 31: state, permissions, key and
        // prompt resource (the last two mixed through ExceptionFactory.combineHash), then source,
        // with isVideo added last.
        return Boolean.hashCode(this.isVideo) + ((this.source.hashCode() + ExceptionFactory.combineHash(this.promptResId, ExceptionFactory.combineHash(this.key, (this.androidPermissions.hashCode() + (Integer.hashCode(this.state) * 31)) * 31, 31), 31)) * 31);
    }

    public final String toString() {
        return "PendingMediaPermission(state=" + this.state + ", androidPermissions=" + this.androidPermissions + ", key=" + this.key + ", promptResId=" + this.promptResId + ", source=" + this.source + ", isVideo=" + this.isVideo + ")";
    }
}
