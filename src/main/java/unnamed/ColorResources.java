/*
 * Holds integer identifiers for color resources as static fields, named for text, tint,
 * background, foreground, tooltip and switch colors, many in dark and light pairs. The class is
 * abstract and declares no methods, so it serves only as a namespace that other code reads through
 * its fields. The fields are not final, so they are not compile-time constants: readers load the
 * current value at run time, and any code in the process can reassign one and change what every
 * later reader sees.
 */
package unnamed;

public abstract class ColorResources
{
    /**
     * The values are opaque identifiers; code should refer to them by field name and not depend on
     * the numbers themselves.
     */
    public static int abc_background_cache_hint_selector_material_dark = 2131099648;
    public static int abc_background_cache_hint_selector_material_light = 2131099649;
    public static int abc_btn_colored_borderless_text_material = 2131099650;
    public static int abc_btn_colored_text_material = 2131099651;
    public static int abc_color_highlight_material = 2131099652;
    public static int abc_decor_view_status_guard = 2131099653;
    public static int abc_decor_view_status_guard_light = 2131099654;
    public static int abc_hint_foreground_material_dark = 2131099655;
    public static int abc_hint_foreground_material_light = 2131099656;
    public static int abc_primary_text_disable_only_material_dark = 2131099657;
    public static int abc_primary_text_disable_only_material_light = 2131099658;
    public static int abc_primary_text_material_dark = 2131099659;
    public static int abc_primary_text_material_light = 2131099660;
    public static int abc_search_url_text = 2131099661;
    public static int abc_search_url_text_normal = 2131099662;
    public static int abc_search_url_text_pressed = 2131099663;
    public static int abc_search_url_text_selected = 2131099664;
    public static int abc_secondary_text_material_dark = 2131099665;
    public static int abc_secondary_text_material_light = 2131099666;
    public static int abc_tint_btn_checkable = 2131099667;
    public static int abc_tint_default = 2131099668;
    public static int abc_tint_edittext = 2131099669;
    public static int abc_tint_seek_thumb = 2131099670;
    public static int abc_tint_spinner = 2131099671;
    public static int abc_tint_switch_track = 2131099672;
    /**
     * A _dark/_light suffix pair names two separate fields, and nothing here picks between them;
     * the choice rests with whoever reads them.
     */
    public static int accent_material_dark = 2131099673;
    public static int accent_material_light = 2131099674;
    public static int background_floating_material_dark = 2131099677;
    public static int background_floating_material_light = 2131099678;
    public static int background_material_dark = 2131099679;
    public static int background_material_light = 2131099680;
    public static int bright_foreground_disabled_material_dark = 2131099716;
    public static int bright_foreground_disabled_material_light = 2131099717;
    public static int bright_foreground_inverse_material_dark = 2131099718;
    public static int bright_foreground_inverse_material_light = 2131099719;
    public static int bright_foreground_material_dark = 2131099720;
    public static int bright_foreground_material_light = 2131099721;
    public static int button_material_dark = 2131099722;
    public static int button_material_light = 2131099723;
    public static int dim_foreground_disabled_material_dark = 2131099779;
    public static int dim_foreground_disabled_material_light = 2131099780;
    public static int dim_foreground_material_dark = 2131099781;
    public static int dim_foreground_material_light = 2131099782;
    public static int error_color_material_dark = 2131099783;
    public static int error_color_material_light = 2131099784;
    public static int foreground_material_dark = 2131099786;
    public static int foreground_material_light = 2131099787;
    public static int highlighted_text_material_dark = 2131099788;
    public static int highlighted_text_material_light = 2131099789;
    /**
     * The material_ entries are single shades named by palette and level, with no dark or light
     * counterpart.
     */
    public static int material_blue_grey_800 = 2131100414;
    public static int material_blue_grey_900 = 2131100415;
    public static int material_blue_grey_950 = 2131100416;
    public static int material_deep_teal_200 = 2131100418;
    public static int material_deep_teal_500 = 2131100419;
    public static int material_grey_100 = 2131100494;
    public static int material_grey_300 = 2131100495;
    public static int material_grey_50 = 2131100496;
    public static int material_grey_600 = 2131100497;
    public static int material_grey_800 = 2131100498;
    public static int material_grey_850 = 2131100499;
    public static int material_grey_900 = 2131100500;
    /**
     * Because these are plain mutable statics, a reassignment is visible to all readers without
     * any synchronization guarantee across threads.
     */
    public static int primary_dark_material_dark = 2131100636;
    public static int primary_dark_material_light = 2131100637;
    public static int primary_material_dark = 2131100638;
    public static int primary_material_light = 2131100639;
    public static int primary_text_default_material_dark = 2131100640;
    public static int primary_text_default_material_light = 2131100641;
    public static int primary_text_disabled_material_dark = 2131100642;
    public static int primary_text_disabled_material_light = 2131100643;
    public static int ripple_material_dark = 2131100644;
    public static int ripple_material_light = 2131100645;
    public static int secondary_text_default_material_dark = 2131100646;
    public static int secondary_text_default_material_light = 2131100647;
    public static int secondary_text_disabled_material_dark = 2131100648;
    public static int secondary_text_disabled_material_light = 2131100649;
    public static int switch_thumb_disabled_material_dark = 2131100650;
    public static int switch_thumb_disabled_material_light = 2131100651;
    public static int switch_thumb_material_dark = 2131100652;
    public static int switch_thumb_material_light = 2131100653;
    public static int switch_thumb_normal_material_dark = 2131100654;
    public static int switch_thumb_normal_material_light = 2131100655;
    public static int tooltip_background_dark = 2131100656;
    public static int tooltip_background_light = 2131100657;
}
