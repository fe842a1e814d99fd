/*
 * Maps names to int values through 141 public static fields with no logic. The fields are not
 * final, so Java does not inline them into callers, and an assignment made anywhere is seen by
 * every later reader. Values rise strictly in declaration order with no two equal, in runs of
 * consecutive numbers broken by gaps.
 */
package unnamed;

public abstract class DrawableIds {
    /**
     * The two password fields take adjacent values, 2131230840 and 2131230841; the next field
     * jumps by 28.
     */
    public static int avd_hide_password = 2131230840;
    public static int avd_show_password = 2131230841;
    /**
     * Five consecutive values follow, 2131230869 to 2131230873.
     */
    public static int design_fab_background = 2131230869;
    public static int design_ic_visibility = 2131230870;
    public static int design_ic_visibility_off = 2131230871;
    public static int design_password_eye = 2131230872;
    public static int design_snackbar_background = 2131230873;
    /**
     * From here the values step unevenly, by 7, 1, 5, 1 and 2, before the chip fields.
     */
    public static int ic_arrow_back_black_24 = 2131230879;
    public static int ic_clear_black_24 = 2131230886;
    public static int ic_clock_black_24dp = 2131230887;
    public static int ic_expand_less_22px = 2131230892;
    public static int ic_expand_more_22px = 2131230893;
    public static int ic_keyboard_black_24dp = 2131230895;
    /**
     * ic_m3_chip_check through ic_mtrl_chip_close_circle take eight consecutive values, 2131230899
     * to 2131230906.
     */
    public static int ic_m3_chip_check = 2131230899;
    public static int ic_m3_chip_checked_circle = 2131230900;
    public static int ic_m3_chip_close = 2131230901;
    public static int ic_mtrl_arrow_circle = 2131230902;
    public static int ic_mtrl_checked_circle = 2131230903;
    public static int ic_mtrl_chip_checked_black = 2131230904;
    public static int ic_mtrl_chip_checked_circle = 2131230905;
    public static int ic_mtrl_chip_close_circle = 2131230906;
    public static int ic_search_black_24 = 2131230910;
    /**
     * From this field through material_shape_very_sunny, 80 fields take consecutive values
     * 2131230953 to 2131231032, so each equals 2131230953 plus its distance from this line in the
     * run.
     */
    public static int m3_action_bar_item_background = 2131230953;
    public static int m3_avd_hide_password = 2131230954;
    public static int m3_avd_show_password = 2131230955;
    public static int m3_bottom_sheet_drag_handle = 2131230956;
    public static int m3_default_action_bar_item_background = 2131230957;
    public static int m3_default_control_background = 2131230958;
    public static int m3_default_item_background = 2131230959;
    public static int m3_default_item_background_borderless = 2131230960;
    public static int m3_default_list_selector_background = 2131230961;
    public static int m3_focus_ring_action_bar_item_background = 2131230962;
    public static int m3_focus_ring_control_background = 2131230963;
    public static int m3_focus_ring_framework_button_background = 2131230964;
    public static int m3_focus_ring_framework_button_background_borderless = 2131230965;
    public static int m3_focus_ring_framework_button_background_shape = 2131230966;
    public static int m3_focus_ring_framework_checkbox_background = 2131230967;
    public static int m3_focus_ring_item_background = 2131230968;
    public static int m3_focus_ring_item_background_borderless = 2131230969;
    public static int m3_focus_ring_list_selector_background = 2131230970;
    public static int m3_focus_ring_toolbar_action_bar_item_background = 2131230971;
    public static int m3_focus_ring_toolbar_selectable_item_background = 2131230972;
    public static int m3_focus_ring_toolbar_selectable_item_background_borderless = 2131230973;
    public static int m3_ic_check_24px = 2131230974;
    public static int m3_overflow_item_checkbox = 2131230975;
    public static int m3_password_eye = 2131230976;
    public static int m3_popupmenu_background_overlay = 2131230977;
    public static int m3_radiobutton_ripple = 2131230978;
    public static int m3_selectable_item_background = 2131230979;
    public static int m3_selectable_item_background_borderless = 2131230980;
    public static int m3_selection_control_ripple = 2131230981;
    public static int m3_split_button_chevron_avd = 2131230982;
    public static int m3_tabs_background = 2131230983;
    public static int m3_tabs_line_indicator = 2131230984;
    public static int m3_tabs_rounded_line_indicator = 2131230985;
    public static int m3_tabs_transparent_background = 2131230986;
    public static int m3_toolbar_navigation_circle_background = 2131230987;
    public static int material_cursor_drawable = 2131230988;
    public static int material_ic_calendar_black_24dp = 2131230989;
    public static int material_ic_clear_black_24dp = 2131230990;
    public static int material_ic_edit_black_24dp = 2131230991;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131230992;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131230993;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131230994;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131230995;
    public static int material_ic_menu_arrow_down_black_24dp = 2131230996;
    public static int material_ic_menu_arrow_up_black_24dp = 2131230997;
    /**
     * The 35 material_shape fields span 2131230998 to 2131231032, the last stretch of that run.
     */
    public static int material_shape_arch = 2131230998;
    public static int material_shape_arrow = 2131230999;
    public static int material_shape_boom = 2131231000;
    public static int material_shape_bun = 2131231001;
    public static int material_shape_burst = 2131231002;
    public static int material_shape_circle = 2131231003;
    public static int material_shape_clover_4 = 2131231004;
    public static int material_shape_clover_8 = 2131231005;
    public static int material_shape_cookie_12 = 2131231006;
    public static int material_shape_cookie_4 = 2131231007;
    public static int material_shape_cookie_6 = 2131231008;
    public static int material_shape_cookie_7 = 2131231009;
    public static int material_shape_cookie_9 = 2131231010;
    public static int material_shape_diamond = 2131231011;
    public static int material_shape_fan = 2131231012;
    public static int material_shape_flower = 2131231013;
    public static int material_shape_gem = 2131231014;
    public static int material_shape_ghostish = 2131231015;
    public static int material_shape_heart = 2131231016;
    public static int material_shape_hexagon = 2131231017;
    public static int material_shape_oval = 2131231018;
    public static int material_shape_pentagon = 2131231019;
    public static int material_shape_pill = 2131231020;
    public static int material_shape_pixel_circle = 2131231021;
    public static int material_shape_pixel_triangle = 2131231022;
    public static int material_shape_puffy = 2131231023;
    public static int material_shape_puffy_diamond = 2131231024;
    public static int material_shape_semicircle = 2131231025;
    public static int material_shape_slanted_square = 2131231026;
    public static int material_shape_soft_boom = 2131231027;
    public static int material_shape_soft_burst = 2131231028;
    public static int material_shape_square = 2131231029;
    public static int material_shape_sunny = 2131231030;
    public static int material_shape_triangle = 2131231031;
    public static int material_shape_very_sunny = 2131231032;
    /**
     * The last 39 fields again run without gaps, 2131231109 to 2131231147, after a jump of 77 from
     * the previous field.
     */
    public static int mtrl_bottomsheet_drag_handle = 2131231109;
    public static int mtrl_checkbox_button = 2131231110;
    public static int mtrl_checkbox_button_checked_unchecked = 2131231111;
    public static int mtrl_checkbox_button_icon = 2131231112;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131231113;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131231114;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131231115;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231116;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131231117;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231118;
    public static int mtrl_checkbox_button_unchecked_checked = 2131231119;
    public static int mtrl_close_24px = 2131231120;
    public static int mtrl_dialog_background = 2131231121;
    public static int mtrl_dropdown_arrow = 2131231122;
    public static int mtrl_ic_arrow_drop_down = 2131231123;
    public static int mtrl_ic_arrow_drop_up = 2131231124;
    public static int mtrl_ic_cancel = 2131231125;
    public static int mtrl_ic_check_mark = 2131231126;
    public static int mtrl_ic_checkbox_checked = 2131231127;
    public static int mtrl_ic_checkbox_unchecked = 2131231128;
    public static int mtrl_ic_error = 2131231129;
    public static int mtrl_ic_indeterminate = 2131231130;
    public static int mtrl_navigation_bar_item_background = 2131231131;
    public static int mtrl_popupmenu_background = 2131231132;
    public static int mtrl_popupmenu_background_overlay = 2131231133;
    /**
     * The ten mtrl_switch_thumb fields take 2131231134 to 2131231143, and the two track fields
     * follow at 2131231144 and 2131231145.
     */
    public static int mtrl_switch_thumb = 2131231134;
    public static int mtrl_switch_thumb_checked = 2131231135;
    public static int mtrl_switch_thumb_checked_pressed = 2131231136;
    public static int mtrl_switch_thumb_checked_unchecked = 2131231137;
    public static int mtrl_switch_thumb_pressed = 2131231138;
    public static int mtrl_switch_thumb_pressed_checked = 2131231139;
    public static int mtrl_switch_thumb_pressed_unchecked = 2131231140;
    public static int mtrl_switch_thumb_unchecked = 2131231141;
    public static int mtrl_switch_thumb_unchecked_checked = 2131231142;
    public static int mtrl_switch_thumb_unchecked_pressed = 2131231143;
    public static int mtrl_switch_track = 2131231144;
    public static int mtrl_switch_track_decoration = 2131231145;
    public static int mtrl_tabs_default_indicator = 2131231146;
    /**
     * This field holds the largest value, 2131231147.
     */
    public static int navigation_empty_icon = 2131231147;
}
