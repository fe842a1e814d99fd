package unnamed;

/** Stand-in for an obfuscated options value of a copied library (CacheKey2 compares and hashes it as a value). */
public class l4 {
}
