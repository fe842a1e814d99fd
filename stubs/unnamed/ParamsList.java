package unnamed;

import java.util.ArrayList;

/** Stand-in for the forced session track types of media3's MediaItem.DrmConfiguration (an ImmutableList there): a list compared by its items. */
public final class ParamsList extends ArrayList<Integer> {
}
