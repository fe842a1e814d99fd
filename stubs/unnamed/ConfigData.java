package unnamed;

/** Stand-in for a Phenotype flag configuration (a Play services internal): compared by equals. */
public class ConfigData {
}
