package unnamed;

import java.util.LinkedHashMap;

/** Stand-in for the license request headers map of media3's MediaItem.DrmConfiguration (an ImmutableMap there): a map compared by its entries. */
public final class HeadersMap extends LinkedHashMap<String, String> {
}
