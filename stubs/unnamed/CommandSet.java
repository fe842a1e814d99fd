package unnamed;

import android.os.Bundle;

import androidx.media3.common.Player;

/** Stand-in for media3 SessionCommands as the media3 session copies keep it: a set of command bits. */
public final class CommandSet {
    public final long bits;

    public CommandSet(long bits) {
        this.bits = bits;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CommandSet && ((CommandSet) other).bits == bits;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(bits);
    }

    /** Whether the set holds the command of this number (one bit each). */
    public boolean contains(int command) {
        return command >= 0 && command < Long.SIZE && (bits & (1L << command)) != 0;
    }

    /** The bits bundled as the served Player.Commands of the same numbers (ControllerCallbackAdapter keeps player commands in a CommandSet). */
    public Bundle toBundle() {
        Player.Commands.Builder builder = new Player.Commands.Builder();
        for (int command = 0; command < Long.SIZE; command++) {
            if (contains(command)) {
                builder.add(command);
            }
        }
        return builder.build().toBundle();
    }
}
