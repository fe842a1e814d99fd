package unnamed;

/**
 * Stand-in for a Material Components internal that the first commit's copies name obfuscated (not
 * public in the served library): only the members the merged classes use.
 */
public final class zx2 {
}
