package unnamed;

/** Stand-in for core's MenuProvider under the copies' name (the Toolbar's registered menu providers). */
public interface MenuProviderEntry {
}
