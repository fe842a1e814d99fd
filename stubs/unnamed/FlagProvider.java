package unnamed;

/** Stand-in for what gives a Play services flag reader its configuration (obfuscated there): the FlagConfig of one flag context. */
public interface FlagProvider {
    FlagConfig getConfig(FlagContext context);
}
