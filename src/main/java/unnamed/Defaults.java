package unnamed;

abstract public class Defaults {
    /**
     * Fixed to IoContext.DEFAULT once, when this class initializes.
     */
    public static final IoContext defaultSetting = IoContext.DEFAULT;

    static {
        // Reading the field makes sure Constants2 is initialized.
        int ignored = Constants2.value;
    }
}
