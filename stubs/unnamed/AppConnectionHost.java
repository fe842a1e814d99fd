package unnamed;

/** Stand-in for the Play services flag (phenotype) client that owns a CacheHolder (obfuscated there, not served); CacheHolder only keeps it. */
public final class AppConnectionHost {
}
