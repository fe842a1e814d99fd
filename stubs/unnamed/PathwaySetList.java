package unnamed;

import java.util.ArrayList;

/** Stand-in for the HLS content-steering host's list of pathway sets (PathwaySet), in playlist order. */
public final class PathwaySetList extends ArrayList {
}
