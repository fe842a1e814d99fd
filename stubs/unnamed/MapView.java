package unnamed;

import java.util.AbstractMap;

/** Stand-in for Guava's ImmutableMap (package-private parts not served): a map read only after it is built. */
public abstract class MapView extends AbstractMap<Object, Object> implements java.io.Serializable {
}
