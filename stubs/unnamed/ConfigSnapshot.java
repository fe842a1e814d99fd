package unnamed;

/** Stand-in for a Phenotype configuration snapshot (a Play services internal): its flags and snapshot token. */
public class ConfigSnapshot extends ConfigData {
    public String token;

    public String getToken() {
        return token;
    }
}
