package unnamed;

abstract public class Defaults {
    /**
     * Fixed to IoContext.DEFAULT once, when this class initializes.
     */
    public static final kotlinx.coroutines.CoroutineDispatcher defaultSetting = kotlinx.coroutines.Dispatchers.getDefault();

    static {
        // Reading the field makes sure Constants2 is initialized.
        int ignored = Constants2.value;
    }
}
