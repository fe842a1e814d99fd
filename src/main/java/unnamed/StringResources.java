/*
 * Holds one public static int value per name, one field on each line from about_description to
 * x_was_removed, 419 fields in all. Callers read a field and pass the value on, as
 * BiometricPromptCallback.onFailed does with bioprompt_not_recognized and DialogUtils.showMessage.
 * The fields are not final, so they are not compile-time constants: each use reads the field when
 * it runs, and an assignment anywhere would change what every later reader gets. Names are listed
 * in sorted order and the values rise in that same order, so no two fields share a value.
 */
package unnamed;

/**
 * Declared abstract with no constructor shown, so it cannot be instantiated itself; every member
 * is static and is reached through the class name.
 */
public abstract class StringResources {
    /**
     * The about_ group takes seven consecutive values, 2131820571 through 2131820577, in the order
     * listed; about_description holds the lowest value in the class.
     */
    public static int about_description = 2131820571;
    public static int about_engine = 2131820572;
    public static int about_fdroid = 2131820573;
    public static int about_github = 2131820574;
    public static int about_google_play = 2131820575;
    public static int about_license = 2131820576;
    public static int about_version = 2131820577;
    public static int action_settings = 2131820578;
    public static int adaptive_icon = 2131820579;
    public static int add = 2131820580;
    public static int add_certificate = 2131820581;
    public static int add_domain = 2131820582;
    public static int add_group = 2131820583;
    public static int add_language_pair = 2131820584;
    public static int add_override = 2131820585;
    public static int add_preference = 2131820586;
    public static int add_webapp = 2131820587;
    public static int advanced = 2131820588;
    /**
     * Each allow_ setting is followed by a _desc field exactly one higher: allow_camera_access is
     * 2131820589 and allow_camera_access_desc is 2131820590. The same pairing holds for the other
     * four allow_ pairs, through allow_microphone_access and its _desc at 2131820600.
     */
    public static int allow_camera_access = 2131820589;
    public static int allow_camera_access_desc = 2131820590;
    public static int allow_drm_content = 2131820591;
    public static int allow_drm_content_desc = 2131820592;
    public static int allow_javascript = 2131820593;
    public static int allow_javascript_desc = 2131820594;
    public static int allow_location_access = 2131820595;
    public static int allow_location_access_desc = 2131820596;
    public static int allow_media_playback_in_background = 2131820597;
    public static int allow_media_playback_in_background_desc = 2131820598;
    public static int allow_microphone_access = 2131820599;
    public static int allow_microphone_access_desc = 2131820600;
    /**
     * Values are not dense: 2131820601 is skipped before app_icon, and 2131820605 between app_name
     * and appearance. A value therefore cannot be turned into a list position by subtracting
     * about_description: app_icon minus 2131820571 is 31, yet app_icon is the field at zero-based
     * index 30.
     */
    public static int app_icon = 2131820602;
    public static int app_info = 2131820603;
    public static int app_name = 2131820604;
    public static int appearance = 2131820606;
    public static int auto_update_extensions = 2131820607;
    public static int back = 2131820608;
    /**
     * The backup_ fields fill 2131820609 to 2131820622 with no gap, 14 values for 14 fields.
     * Sorting puts backup_save_failed (2131820621) before backup_saved (2131820622), because the
     * underscore sorts before the letter d.
     */
    public static int backup_decrypting = 2131820609;
    public static int backup_encrypting = 2131820610;
    public static int backup_password_mismatch = 2131820611;
    public static int backup_password_prompt_title = 2131820612;
    public static int backup_password_repeat = 2131820613;
    public static int backup_password_title = 2131820614;
    public static int backup_password_warning = 2131820615;
    public static int backup_password_wrong = 2131820616;
    public static int backup_protect_message = 2131820617;
    public static int backup_protect_set = 2131820618;
    public static int backup_protect_skip = 2131820619;
    public static int backup_protect_title = 2131820620;
    public static int backup_save_failed = 2131820621;
    public static int backup_saved = 2131820622;
    public static int beforeunload_leave = 2131820623;
    public static int beforeunload_message = 2131820624;
    public static int beforeunload_stay = 2131820625;
    public static int behavior = 2131820626;
    /**
     * bioprompt_not_recognized is the field read by BiometricPromptCallback.onFailed. After
     * bioprompt_restricted_webapp at 2131820628 the next value is 2131820640, so the eleven values
     * in between belong to no field here.
     */
    public static int bioprompt_not_recognized = 2131820627;
    public static int bioprompt_restricted_webapp = 2131820628;
    public static int browse_all_extensions = 2131820640;
    /**
     * Three browser_controls_ entries have a _short twin one value higher: bar 2131820642 with
     * bar_short 2131820643, button 2131820644 with 2131820645, and panel 2131820648 with
     * 2131820649.
     */
    public static int browser_controls_back = 2131820641;
    public static int browser_controls_bar = 2131820642;
    public static int browser_controls_bar_short = 2131820643;
    public static int browser_controls_button = 2131820644;
    public static int browser_controls_button_short = 2131820645;
    public static int browser_controls_home = 2131820646;
    public static int browser_controls_off = 2131820647;
    public static int browser_controls_panel = 2131820648;
    public static int browser_controls_panel_short = 2131820649;
    public static int browser_controls_reload = 2131820650;
    public static int browser_controls_show = 2131820651;
    public static int browser_launch_failed = 2131820652;
    public static int cache_cleared = 2131820653;
    /**
     * cancel at 2131820661 follows cache_cleared at 2131820653 with seven unused values between,
     * so names that sit next to each other do not always get neighbouring values.
     */
    public static int cancel = 2131820661;
    public static int choose_icon = 2131820665;
    public static int clear_browsing_data = 2131820666;
    public static int clear_cache_after_usage = 2131820667;
    public static int clear_cache_after_usage_desc = 2131820668;
    public static int clear_data = 2131820669;
    public static int clear_sandbox_data = 2131820670;
    public static int clear_sandbox_data_confirm = 2131820671;
    public static int clear_sandbox_storage = 2131820672;
    public static int clear_translations = 2131820674;
    public static int clone = 2131820675;
    /**
     * The three color_scheme_ values 2131820676, 2131820677 and 2131820678 are consecutive and
     * ordered auto, dark, light by name alone.
     */
    public static int color_scheme_auto = 2131820676;
    public static int color_scheme_dark = 2131820677;
    public static int color_scheme_light = 2131820678;
    /**
     * connection_error jumps to 2131820698 from color_scheme_light at 2131820678, leaving nineteen
     * values unused.
     */
    public static int connection_error = 2131820698;
    public static int content = 2131820699;
    public static int context_menu_copy_audio_url = 2131820700;
    public static int context_menu_copy_link = 2131820701;
    public static int context_menu_copy_link_text = 2131820702;
    public static int context_menu_copy_video_url = 2131820703;
    public static int context_menu_download_image = 2131820704;
    public static int context_menu_share_image = 2131820705;
    public static int context_menu_share_link = 2131820706;
    public static int crash_restart_message = 2131820707;
    public static int crash_restart_title = 2131820708;
    public static int create = 2131820709;
    public static int create_shortcut = 2131820710;
    public static int custom_locale = 2131820711;
    public static int custom_locale_desc = 2131820712;
    public static int custom_locale_hint = 2131820713;
    public static int custom_user_agent = 2131820714;
    public static int custom_user_agent_desc = 2131820715;
    /**
     * delete is 2131820718, skipping 2131820716 and 2131820717 after custom_user_agent_desc at
     * 2131820715.
     */
    public static int delete = 2131820718;
    public static int delete_group_confirm = 2131820719;
    public static int delete_group_title = 2131820720;
    public static int domain_blocked_toast = 2131820721;
    public static int download_channel_description = 2131820722;
    public static int download_channel_name = 2131820723;
    public static int download_complete = 2131820724;
    public static int download_failed = 2131820725;
    public static int download_in_progress = 2131820726;
    public static int edit_group = 2131820727;
    public static int empty_state_message = 2131820728;
    public static int enable_access_restriction = 2131820729;
    public static int enable_access_restriction_desc = 2131820730;
    public static int enable_extension = 2131820731;
    public static int enable_sandbox = 2131820732;
    public static int enter_valid_url = 2131820733;
    public static int ephemeral_sandbox = 2131820734;
    /**
     * exit is 2131820754, nineteen values past ephemeral_sandbox at 2131820734, and export_data
     * then skips nine more to 2131820764.
     */
    public static int exit = 2131820754;
    public static int export_data = 2131820764;
    public static int export_share_failed = 2131820765;
    public static int extension_already_up_to_date = 2131820767;
    public static int extension_settings = 2131820768;
    public static int extension_update = 2131820769;
    public static int extension_updated_to = 2131820770;
    public static int extensions = 2131820771;
    public static int extensions_update_summary = 2131820772;
    public static int extensions_update_summary_with_failed = 2131820773;
    public static int factory_reset = 2131820776;
    public static int fetch_failed = 2131820777;
    public static int fetch_icon_title = 2131820778;
    public static int fetch_step_downloading_icons = 2131820779;
    public static int fetch_step_downloading_manifest = 2131820780;
    public static int fetch_step_loading = 2131820781;
    public static int fetch_step_loading_host = 2131820782;
    public static int fill_background = 2131820783;
    /**
     * The five find_in_page_ fields are consecutive from 2131820784 to 2131820788; global_settings
     * then leaves a gap of ten and starts at 2131820799.
     */
    public static int find_in_page_close = 2131820784;
    public static int find_in_page_counter = 2131820785;
    public static int find_in_page_hint = 2131820786;
    public static int find_in_page_next = 2131820787;
    public static int find_in_page_prev = 2131820788;
    public static int global_settings = 2131820799;
    public static int group = 2131820800;
    public static int group_empty = 2131820801;
    public static int group_name_hint = 2131820802;
    public static int group_not_found = 2131820803;
    public static int group_sandbox = 2131820804;
    public static int group_settings = 2131820805;
    public static int groups = 2131820806;
    public static int groups_empty_state = 2131820807;
    public static int icon_dimensions_source = 2131820810;
    public static int icon_not_found = 2131820811;
    public static int icon_remove = 2131820812;
    public static int icon_update = 2131820813;
    public static int import_btn = 2131820814;
    /**
     * The import_ fields, from import_btn at 2131820814 to import_success at 2131820831, are
     * eighteen consecutive values. importing sorts right after them, since the underscore sorts
     * before the letter i, and takes 2131820832.
     */
    public static int import_count_message = 2131820815;
    public static int import_data = 2131820816;
    public static int import_destination_group = 2131820817;
    public static int import_failed = 2131820818;
    public static int import_group_mode_new = 2131820819;
    public static int import_group_share_description = 2131820820;
    public static int import_group_share_description_multi = 2131820821;
    public static int import_mapping_description = 2131820822;
    public static int import_mapping_description_no_groups = 2131820823;
    public static int import_mapping_description_single = 2131820824;
    public static int import_mapping_description_single_no_groups = 2131820825;
    public static int import_mapping_empty = 2131820826;
    public static int import_mapping_title = 2131820827;
    public static int import_mode_description = 2131820828;
    public static int import_mode_merge_switch = 2131820829;
    public static int import_mode_title = 2131820830;
    public static int import_success = 2131820831;
    public static int importing = 2131820832;
    public static int install = 2131820833;
    public static int install_extension_confirm_title = 2131820834;
    public static int install_extension_error = 2131820835;
    public static int install_extension_no_permissions = 2131820836;
    public static int install_extension_origins_header = 2131820837;
    public static int install_extension_permission_summary = 2131820838;
    public static int install_extension_permissions_header = 2131820839;
    public static int keep_screen_awake = 2131820841;
    public static int keep_screen_awake_desc = 2131820842;
    public static int link_copied = 2131820843;
    public static int loading_extension = 2131820844;
    public static int loading_extensions = 2131820845;
    /**
     * The four manifest_start_url_ fields hold 2131820865 to 2131820868, nineteen values past
     * loading_extensions at 2131820845.
     */
    public static int manifest_start_url_keep = 2131820865;
    public static int manifest_start_url_message = 2131820866;
    public static int manifest_start_url_title = 2131820867;
    public static int manifest_start_url_update = 2131820868;
    /**
     * media_channel_description starts at 2131820902, thirty-three values past
     * manifest_start_url_update at 2131820868.
     */
    public static int media_channel_description = 2131820902;
    public static int media_channel_name = 2131820903;
    public static int media_stop_description = 2131820904;
    public static int more = 2131820905;
    public static int move_to_group = 2131820906;
    /**
     * name at 2131820979 follows move_to_group at 2131820906; the 72 values between them form the
     * widest gap between neighbouring fields in the class.
     */
    public static int name = 2131820979;
    public static int navigation = 2131820982;
    public static int network_privacy = 2131820983;
    public static int no_app_found = 2131820984;
    public static int no_biometric_devices = 2131820985;
    public static int no_biometric_keys_enrolled = 2131820986;
    public static int no_extensions_installed = 2131820987;
    public static int no_filemanager = 2131820988;
    public static int no_search_results = 2131820989;
    public static int no_web_apps_available = 2131820990;
    public static int notifications = 2131820991;
    public static int notifications_disabled = 2131820992;
    public static int notifications_empty_state = 2131820993;
    public static int ok = 2131820994;
    public static int open = 2131820995;
    public static int open_app_links = 2131820996;
    public static int open_app_links_desc = 2131820997;
    public static int open_in_current_session = 2131820998;
    public static int open_in_peel = 2131820999;
    public static int open_in_system = 2131821000;
    public static int open_incognito_action = 2131821001;
    public static int open_peel = 2131821002;
    public static int overridden_settings = 2131821003;
    public static int password = 2131821004;
    /**
     * permission_allow at 2131821010 follows password at 2131821004, skipping five values. From
     * here the permission_ and permission_prompt_ fields run without a gap to
     * permission_prompt_remember_always at 2131821023, and permissions takes 2131821024.
     */
    public static int permission_allow = 2131821010;
    public static int permission_ask = 2131821011;
    public static int permission_deny = 2131821012;
    public static int permission_prompt_allow = 2131821013;
    public static int permission_prompt_camera = 2131821014;
    public static int permission_prompt_deny = 2131821015;
    public static int permission_prompt_download = 2131821016;
    public static int permission_prompt_location = 2131821017;
    public static int permission_prompt_microphone = 2131821018;
    public static int permission_prompt_notifications = 2131821019;
    public static int permission_prompt_open_app = 2131821020;
    public static int permission_prompt_open_app_intent = 2131821021;
    public static int permission_prompt_remember = 2131821022;
    public static int permission_prompt_remember_always = 2131821023;
    public static int permissions = 2131821024;
    public static int preparing_export = 2131821025;
    public static int protection = 2131821026;
    /**
     * proxies (2131821027) and proxies_empty_state (2131821028) sort before proxy (2131821029),
     * since i sorts before y. The proxy_ fields then run with no gap from 2131821030 to
     * 2131821053, including the four consecutive proxy_type_ values from 2131821049 to 2131821052.
     */
    public static int proxies = 2131821027;
    public static int proxies_empty_state = 2131821028;
    public static int proxy = 2131821029;
    public static int proxy_add = 2131821030;
    public static int proxy_auth_failed = 2131821031;
    public static int proxy_bypass = 2131821032;
    public static int proxy_bypass_hint = 2131821033;
    public static int proxy_delete_confirm = 2131821034;
    public static int proxy_delete_title = 2131821035;
    public static int proxy_direct = 2131821036;
    public static int proxy_edit = 2131821037;
    public static int proxy_host = 2131821038;
    public static int proxy_host_required = 2131821039;
    public static int proxy_in_use_warning = 2131821040;
    public static int proxy_name = 2131821041;
    public static int proxy_name_required = 2131821042;
    public static int proxy_not_ready = 2131821043;
    public static int proxy_password = 2131821044;
    public static int proxy_port = 2131821045;
    public static int proxy_port_invalid = 2131821046;
    public static int proxy_remote_dns = 2131821047;
    public static int proxy_type = 2131821048;
    public static int proxy_type_http = 2131821049;
    public static int proxy_type_https = 2131821050;
    public static int proxy_type_socks4 = 2131821051;
    public static int proxy_type_socks5 = 2131821052;
    public static int proxy_username = 2131821053;
    public static int push_delivery_local = 2131821054;
    public static int push_delivery_local_confirm = 2131821055;
    public static int push_delivery_local_summary = 2131821056;
    public static int push_disable = 2131821057;
    public static int push_disable_confirm = 2131821058;
    public static int push_distributor = 2131821059;
    public static int push_enable = 2131821060;
    public static int push_scope_none = 2131821061;
    public static int push_status_allowed = 2131821062;
    public static int push_status_denied = 2131821063;
    public static int push_status_local = 2131821064;
    public static int push_subscription_delete_confirm = 2131821065;
    public static int push_subscription_deleted = 2131821066;
    public static int push_switch_to_local = 2131821067;
    public static int recommended_extensions = 2131821068;
    public static int recommended_extensions_error = 2131821069;
    public static int redirect_url_message = 2131821070;
    public static int remove = 2131821071;
    public static int remove_apps_title = 2131821072;
    public static int remove_override = 2131821073;
    public static int request_website_in_desktop_version = 2131821074;
    public static int request_website_in_desktop_version_desc = 2131821075;
    public static int restart = 2131821076;
    public static int retry = 2131821077;
    public static int save = 2131821078;
    public static int scope_extensions_header = 2131821079;
    public static int scope_extensions_message = 2131821080;
    public static int scope_extensions_title = 2131821081;
    public static int search = 2131821082;
    public static int select_setting_to_override = 2131821087;
    /**
     * Most setting_ names pair with a _desc value one higher, such as setting_always_https at
     * 2131821090 with its _desc at 2131821091. Of the 64 setting_ fields, 14 have no _desc
     * partner, among them setting_configure and setting_interval_seconds. These break the
     * alternation, so whether a value is a name or its _desc cannot be told from its position.
     */
    public static int setting_allow_cert_bypass = 2131821088;
    public static int setting_allow_cert_bypass_desc = 2131821089;
    public static int setting_always_https = 2131821090;
    public static int setting_always_https_desc = 2131821091;
    public static int setting_auto_translate_any_language = 2131821092;
    public static int setting_basic_auth = 2131821093;
    public static int setting_basic_auth_desc = 2131821094;
    public static int setting_block_local_network = 2131821095;
    public static int setting_block_local_network_desc = 2131821096;
    public static int setting_block_webrtc_ip_leak = 2131821097;
    public static int setting_block_webrtc_ip_leak_desc = 2131821098;
    public static int setting_blocked_domains = 2131821099;
    public static int setting_blocked_domains_desc = 2131821100;
    public static int setting_browser_controls = 2131821101;
    public static int setting_browser_controls_desc = 2131821102;
    public static int setting_color_scheme = 2131821103;
    public static int setting_color_scheme_desc = 2131821104;
    public static int setting_configure = 2131821105;
    public static int setting_custom_gecko_prefs = 2131821106;
    public static int setting_custom_gecko_prefs_desc = 2131821107;
    public static int setting_custom_gecko_prefs_key_hint = 2131821108;
    public static int setting_custom_gecko_prefs_value_hint = 2131821109;
    public static int setting_disable_ech = 2131821110;
    public static int setting_disable_ech_desc = 2131821111;
    public static int setting_disable_quic = 2131821112;
    public static int setting_disable_quic_desc = 2131821113;
    public static int setting_disable_screenshots = 2131821114;
    public static int setting_disable_screenshots_desc = 2131821115;
    public static int setting_domain_entry_hint = 2131821116;
    public static int setting_domain_entry_invalid = 2131821117;
    public static int setting_dynamic_status_bar = 2131821118;
    public static int setting_dynamic_status_bar_desc = 2131821119;
    public static int setting_external_link_prompt = 2131821120;
    public static int setting_external_link_prompt_desc = 2131821121;
    public static int setting_fingerprinting_protection = 2131821122;
    public static int setting_fingerprinting_protection_desc = 2131821123;
    public static int setting_global_privacy_control = 2131821124;
    public static int setting_global_privacy_control_desc = 2131821125;
    public static int setting_interval_seconds = 2131821126;
    public static int setting_key_value_entry = 2131821127;
    public static int setting_long_click_share = 2131821128;
    public static int setting_long_click_share_desc = 2131821129;
    public static int setting_pull_to_refresh = 2131821130;
    public static int setting_pull_to_refresh_desc = 2131821131;
    public static int setting_requires_peel_restart = 2131821132;
    public static int setting_requires_webapp_restart = 2131821133;
    public static int setting_same_app_domains = 2131821134;
    public static int setting_same_app_domains_desc = 2131821135;
    public static int setting_skip_history_domains = 2131821136;
    public static int setting_skip_history_domains_desc = 2131821137;
    public static int setting_tracker_protection = 2131821138;
    public static int setting_tracker_protection_desc = 2131821139;
    public static int setting_translator = 2131821140;
    public static int setting_translator_desc = 2131821141;
    public static int setting_trusted_certificates = 2131821142;
    public static int setting_trusted_certificates_desc = 2131821143;
    public static int setting_trusted_certificates_invalid = 2131821144;
    public static int setting_trusted_certificates_not_ca = 2131821145;
    public static int setting_trusted_certificates_read_failed = 2131821146;
    public static int setting_trusted_certificates_unnamed = 2131821147;
    public static int setting_use_system_certs = 2131821148;
    public static int setting_use_system_certs_desc = 2131821149;
    public static int setting_web_content_scale = 2131821150;
    public static int setting_web_content_scale_desc = 2131821151;
    /**
     * settings (2131821152) sorts ahead of the settings_section_ group, which runs 2131821153 to
     * 2131821163; settings_section_engine sits among these without the _summary ending.
     */
    public static int settings = 2131821152;
    public static int settings_section_about_summary = 2131821153;
    public static int settings_section_clear_summary = 2131821154;
    public static int settings_section_engine = 2131821155;
    public static int settings_section_engine_summary = 2131821156;
    public static int settings_section_export_summary = 2131821157;
    public static int settings_section_extensions_summary = 2131821158;
    public static int settings_section_global_summary = 2131821159;
    public static int settings_section_groups_summary = 2131821160;
    public static int settings_section_import_summary = 2131821161;
    public static int settings_section_notifications_summary = 2131821162;
    public static int settings_section_proxies_summary = 2131821163;
    public static int share = 2131821164;
    public static int share_secrets_description = 2131821165;
    public static int share_secrets_exclude = 2131821166;
    public static int share_secrets_include = 2131821167;
    public static int share_secrets_title = 2131821168;
    public static int shortcut_already_exists = 2131821169;
    public static int shortcut_icon = 2131821170;
    public static int show_fullscreen = 2131821171;
    public static int show_fullscreen_desc = 2131821172;
    public static int show_progress_bar_during_page_load = 2131821173;
    public static int show_progress_bar_during_page_load_desc = 2131821174;
    /**
     * text_copied at 2131821179 skips 2131821178 after site_not_found at 2131821177.
     */
    public static int site_not_found = 2131821177;
    public static int text_copied = 2131821179;
    /**
     * The three tracker_protection_ fields are consecutive, 2131821180 to 2131821182, ordered
     * default, none, strict by name alone.
     */
    public static int tracker_protection_default = 2131821180;
    public static int tracker_protection_none = 2131821181;
    public static int tracker_protection_strict = 2131821182;
    public static int translate_action = 2131821183;
    public static int translate_dialog_title = 2131821184;
    public static int translate_error_engine_unavailable = 2131821185;
    public static int translate_error_languages_unavailable = 2131821186;
    public static int translate_error_same_language = 2131821187;
    public static int translate_show_original = 2131821188;
    public static int translate_swap_languages = 2131821189;
    public static int translation_loading = 2131821190;
    public static int turn_off = 2131821191;
    public static int undo = 2131821192;
    public static int ungroup_apps_on_delete = 2131821193;
    public static int ungrouped = 2131821194;
    public static int uninstall_extension = 2131821195;
    public static int uninstall_extension_confirm = 2131821196;
    public static int untitled_shortcut = 2131821197;
    public static int update_all_extensions = 2131821198;
    public static int update_extension_confirm_title = 2131821199;
    public static int update_extension_permission_summary = 2131821200;
    public static int url = 2131821201;
    public static int user_agent_hint = 2131821202;
    public static int username = 2131821203;
    public static int web_app_settings = 2131821204;
    /**
     * Order follows the name text, not the number in it: web_content_scale_50 is 2131821210 and
     * _75 is 2131821211, both above _200 at 2131821209, because the characters 5 and 7 sort after
     * 2. Code that needs the scales in size order has to arrange them itself rather than rely on
     * these values.
     */
    public static int web_content_scale_100 = 2131821205;
    public static int web_content_scale_125 = 2131821206;
    public static int web_content_scale_150 = 2131821207;
    public static int web_content_scale_175 = 2131821208;
    public static int web_content_scale_200 = 2131821209;
    public static int web_content_scale_50 = 2131821210;
    public static int web_content_scale_75 = 2131821211;
    public static int webapp_already_deleted = 2131821212;
    public static int webapp_autoreload = 2131821213;
    public static int webapp_autoreload_desc = 2131821214;
    public static int webapp_not_found = 2131821215;
    /**
     * x_was_removed holds the highest value, 2131821216. The 419 fields spread over the 646 values
     * from 2131820571 up to this one, so 227 values in that span belong to no field.
     */
    public static int x_was_removed = 2131821216;
}
