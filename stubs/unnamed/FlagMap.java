package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for Phenotype's stored file flags (obfuscated there): FlagValues by flags URI; STORED holds them by package name. */
public final class FlagMap {
    public static final Map<String, FlagMap> STORED = new ConcurrentHashMap<>();

    public final Map<String, FlagValues> values = new ConcurrentHashMap<>();
}
