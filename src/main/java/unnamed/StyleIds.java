/*
 * Gives each of a set of fixed int values a name through public static fields of an abstract
 * class, so they are read as StyleIds.Name without creating an instance.
 */
package unnamed;

/**
 * The fields are not final, so any code can reassign them, and a read sees whatever value was last
 * stored rather than a constant inlined at the use site.
 */
public abstract class StyleIds {
    public static int AppTheme = 2131886091;
    public static int AppTheme_Browser = 2131886092;
    public static int AppTheme_Launcher = 2131886093;
    public static int AppTheme_Trampoline = 2131886094;
    public static int AppTheme_Transparent = 2131886095;
    public static int ListCardContent = 2131886387;
    public static int SettingsEntryText = 2131886456;
    public static int SettingsIconButton = 2131886457;
    public static int SettingsIconButton_Slot = 2131886458;
    public static int SettingsRow_Inline = 2131886459;
    public static int SettingsSurfaceRow = 2131886460;
    public static int SettingsSurfaceRow_Hairline = 2131886461;
    public static int SettingsSurfaceRow_Inline = 2131886462;
    public static int SettingsSurfaceRow_Line = 2131886463;
    public static int SettingsTextButton = 2131886464;
    public static int ThemeOverlay_App_SearchView = 2131886948;
    public static int ThemeOverlay_App_TabLayout = 2131886949;
    public static int Widget_App_Badge = 2131887111;
    public static int Widget_App_FloatingIconButton = 2131887112;
    public static int Widget_App_IconButton = 2131887113;
    public static int Widget_App_ListCard = 2131887114;
    public static int Widget_App_SearchView = 2131887115;
    public static int Widget_App_SearchView_Toolbar = 2131887116;
    public static int Widget_App_TabLayout = 2131887117;
    public static int Widget_App_Toolbar = 2131887118;
}
