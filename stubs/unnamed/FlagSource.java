package unnamed;

/** Stand-in for a Play services flag (phenotype) flag's value source (obfuscated there): readFlag() gives the flag's current value. */
public interface FlagSource {
    Object readFlag();
}
