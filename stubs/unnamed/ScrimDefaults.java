package unnamed;

/** The drawer scrim's starting alpha (the 0x99 of DrawerLayout's default scrim colour), which AnimatorUpdateHandler kind 1 fades from. */
public final class ScrimDefaults {
    public static final int START_VALUE = 0x99;

    private ScrimDefaults() {
    }
}
