/*
 * Groups public static int values for button icon and text variants plus two further entries.
 * Because no field is final, none is a compile-time constant, so readers never get an inlined copy
 * and always see a reassignment made at run time.
 */
package unnamed;

public abstract class CommonResourceIds {
    /**
     * The first nineteen fields hold consecutive values in declaration order. The last two are
     * consecutive with each other but separate from that run, so appending an entry here does not
     * continue either sequence automatically.
     */
    public static int common_full_open_on_phone = 2131230850;
    public static int common_google_signin_btn_icon_dark = 2131230851;
    public static int common_google_signin_btn_icon_dark_focused = 2131230852;
    public static int common_google_signin_btn_icon_dark_normal = 2131230853;
    public static int common_google_signin_btn_icon_dark_normal_background = 2131230854;
    public static int common_google_signin_btn_icon_disabled = 2131230855;
    public static int common_google_signin_btn_icon_light = 2131230856;
    public static int common_google_signin_btn_icon_light_focused = 2131230857;
    public static int common_google_signin_btn_icon_light_normal = 2131230858;
    public static int common_google_signin_btn_icon_light_normal_background = 2131230859;
    public static int common_google_signin_btn_text_dark = 2131230860;
    public static int common_google_signin_btn_text_dark_focused = 2131230861;
    public static int common_google_signin_btn_text_dark_normal = 2131230862;
    public static int common_google_signin_btn_text_dark_normal_background = 2131230863;
    public static int common_google_signin_btn_text_disabled = 2131230864;
    public static int common_google_signin_btn_text_light = 2131230865;
    public static int common_google_signin_btn_text_light_focused = 2131230866;
    public static int common_google_signin_btn_text_light_normal = 2131230867;
    public static int common_google_signin_btn_text_light_normal_background = 2131230868;
    public static int googleg_disabled_color_18 = 2131230877;
    public static int googleg_standard_color_18 = 2131230878;
}
