package unnamed;

import java.util.HashMap;

/** Stand-in for a Phenotype configuration snapshot's flags (obfuscated there): values by flag name. */
public final class FlagMapData extends HashMap<String, Object> {
}
