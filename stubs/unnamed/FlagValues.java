package unnamed;

import java.util.HashMap;

/** Stand-in for one stored set of Phenotype file flags (obfuscated there): raw string values by flag name. */
public final class FlagValues extends HashMap<String, String> {
}
