/*
 * Holds integer identifiers, each in a public static field named after a layout, so other code can
 * refer to them by name. The fields are plain statics rather than constants, so they can be
 * reassigned at run time. They are also read from the class on each use instead of being inlined
 * where used.
 */
package unnamed;

/**
 * Abstract and without instance members; every field is reached through the class.
 */
public abstract class LayoutResources {
    /**
     * Names share prefixes such as activity_, dialog_, include_, item_ and view_, and values rise
     * in declaration order.
     */
    public static int activity_base_list = 2131492892;
    public static int activity_browser = 2131492893;
    public static int activity_extension_page = 2131492894;
    public static int activity_import = 2131492895;
    public static int activity_main = 2131492896;
    public static int activity_toolbar_base = 2131492897;
    public static int content_main = 2131492898;
    /**
     * Values jump between groups, here from content_main to dialog_about, so no identifier can be
     * computed from another by adding an offset.
     */
    public static int dialog_about = 2131492915;
    public static int dialog_clear_data = 2131492916;
    public static int dialog_delete_group = 2131492917;
    public static int dialog_extension_install = 2131492918;
    public static int dialog_import_mode = 2131492919;
    public static int dialog_override_picker = 2131492920;
    public static int dialog_proxy = 2131492921;
    public static int dialog_scope_extensions = 2131492922;
    public static int dialog_shortcut_extras = 2131492923;
    public static int fragment_web_app_list = 2131492925;
    public static int global_settings = 2131492926;
    public static int group_list_item = 2131492927;
    public static int group_settings = 2131492928;
    public static int include_setting_add_row = 2131492931;
    public static int include_setting_label = 2131492932;
    public static int include_settings_icon_title = 2131492933;
    public static int include_settings_icon_title_url = 2131492934;
    public static int include_settings_override_section = 2131492935;
    public static int include_settings_sandbox_rows = 2131492936;
    public static int item_dialog_subheader = 2131492937;
    public static int item_extension = 2131492938;
    public static int item_extension_permission = 2131492939;
    public static int item_import_group_child = 2131492940;
    public static int item_import_group_header = 2131492941;
    public static int item_import_mapping = 2131492942;
    public static int item_language_pair_entry = 2131492943;
    public static int item_setting_boolean = 2131492944;
    public static int item_setting_boolean_int = 2131492945;
    public static int item_setting_boolean_value = 2131492946;
    public static int item_setting_category_header = 2131492947;
    public static int item_setting_dropdown = 2131492948;
    public static int item_setting_language_pair_map = 2131492949;
    public static int item_setting_picker = 2131492950;
    public static int item_setting_string_collection = 2131492951;
    public static int item_settings_hub = 2131492952;
    public static int item_share_picker = 2131492953;
    public static int item_string_collection_entry = 2131492954;
    /**
     * Another jump follows the item_ group, so each field must be read by name rather than by
     * stepping through a range.
     */
    public static int proxy_list_item = 2131493035;
    public static int push_subscription_item = 2131493036;
    /**
     * Because the fields are not final, none can serve as a switch case label; comparisons against
     * them need if chains.
     */
    public static int settings_hub = 2131493040;
    public static int toolbar_back_action = 2131493042;
    public static int view_bar_controls = 2131493043;
    public static int view_controls_divider_horizontal = 2131493044;
    public static int view_controls_divider_vertical = 2131493045;
    public static int view_find_in_page = 2131493046;
    public static int view_floating_action = 2131493047;
    public static int view_floating_panel = 2131493048;
    public static int view_floating_panel_scroll_horizontal = 2131493049;
    public static int view_floating_panel_scroll_vertical = 2131493050;
    public static int view_floating_trigger = 2131493051;
    public static int view_indicator_dot = 2131493052;
    public static int view_panel_controls = 2131493053;
    public static int view_toolbar_label = 2131493054;
    public static int view_toolbar_switch = 2131493055;
    public static int web_app_list_item = 2131493056;
    /**
     * Reassigning a field changes the value every later reader in the process sees.
     */
    public static int web_app_settings = 2131493057;
}
