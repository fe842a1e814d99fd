package unnamed;

/**
 * Stand-in for profileinstaller's package-private DexProfileData as the first commit's
 * AssetFileLoader copy names it: the type of the loader's profile entries, no members called.
 */
public final class AssetEntry {
}
