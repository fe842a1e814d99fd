/*
 * Immutable set of session commands, built from a HashSet or from a Bundle that holds a list of
 * command bundles under KEY_COMMANDS ("0"). A bundle without that list yields the shared EMPTY
 * instance and logs a warning. contains(int) scans linearly for a matching command code. Equality
 * and hashing rest on the command set alone.
 */
package unnamed;

import android.os.Bundle;
import androidx.media3.session.SessionCommand;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;

public final class SessionCommands {
    public static final SessionCommands EMPTY;
    public final com.google.common.collect.ImmutableSet commands;

    static {
        HashSet hashSet = new HashSet();
        EMPTY = new SessionCommands(hashSet);
    }

    public SessionCommands(HashSet hashSet) {
        // copyOf takes a snapshot, so later changes to the passed HashSet do not affect this
        // instance.
        this.commands = com.google.common.collect.ImmutableSet.copyOf(hashSet);
    }

    public static SessionCommands fromBundle(Bundle bundle) {
        ArrayList<Bundle> parcelableArrayList = bundle.getParcelableArrayList(KEY_COMMANDS);
        if (parcelableArrayList == null) {
            androidx.media3.common.util.Log.w("SessionCommands", "Missing commands. Creating an empty SessionCommands");
            return EMPTY;
        }
        HashSet hashSet = new HashSet();
        for (int i = 0; i < parcelableArrayList.size(); i++) {
            // Duplicate command bundles collapse in the HashSet, so each distinct command is held
            // once.
            hashSet.add(SessionCommand.fromBundle((Bundle) parcelableArrayList.get(i)));
        }
        return new SessionCommands(hashSet);
    }

    public final boolean contains(int i) {
        // Code 0 is refused with IllegalArgumentException, because it marks custom commands, which
        // must be checked another way.
        androidx.media3.common.util.Assertions.checkArgument(i != 0, "Use contains(Command) for custom command");
        Iterator iterator = this.commands.iterator();
        while (iterator.hasNext()) {
            if (((SessionCommand) iterator.next()).commandCode == i) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionCommands)) {
            return false;
        }
        return this.commands.equals(((SessionCommands) obj).commands);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{this.commands});
    }

    public static final String KEY_COMMANDS = Integer.toString(0, 36);
}
