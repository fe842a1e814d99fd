/*
 * Describes which apps to take from a parsed backup and an optional group to put them in, as a
 * value object whose equality, hash and text form cover all three fields.
 */
package unnamed;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import wtf.mazy.peel.model.ParsedBackup;

public final class AppSelection implements BackupSelection {
    public final ParsedBackup parsed;
    public final Set appUuids;
    public final String destinationGroupUuid;

    public AppSelection(ParsedBackup parsedBackup, Set set, String str) {

        // getClass() only forces a NullPointerException when parsedBackup is null; the set and the
        // group id are not checked.
        parsedBackup.getClass();
        this.parsed = parsedBackup;
        this.appUuids = set;
        this.destinationGroupUuid = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AppSelection)) {
                return false;
            }
            AppSelection appSelection = (AppSelection) obj;
            // appUuids is compared with its own equals, so a null set throws here, while the group
            // id may be null on either side.
            if (!Intrinsics.areEqual(this.parsed, appSelection.parsed) || !this.appUuids.equals(appSelection.appUuids) || !Intrinsics.areEqual(this.destinationGroupUuid, appSelection.destinationGroupUuid)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.parsed.hashCode() * 31;
        // Uses the usual multiply-by-31 hash over the three fields in order, with a null
        // destination group adding 0.
        return ((this.appUuids.hashCode() + hashCode) * 31) + (this.destinationGroupUuid == null ? 0 : this.destinationGroupUuid.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder().append("Apps(parsed=").append(this.parsed).append(", appUuids=").append(this.appUuids).append(", destinationGroupUuid=");
        String str = this.destinationGroupUuid;
        return append.append(str).append(")").toString();
    }
}
