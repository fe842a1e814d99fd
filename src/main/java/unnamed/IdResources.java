/*
 * Holds integer identifiers for view and tag resources as static fields: numbered accessibility
 * custom actions, action and notification layout parts, text and time fields, and tag keys. The
 * class is abstract and has no methods, so it serves only as a namespace. The fields are not
 * final, so the values are loaded at run time and any code can reassign them, which changes what
 * all later readers see.
 */
package unnamed;

public abstract class IdResources
{
    /**
     * The numbers are opaque identifiers; code should use the field names and not compute with the
     * values.
     */
    public static int accessibility_action_clickable_span = 2131296278;
    /**
     * The numbered custom actions are separate fields, so code that wants the nth one must map the
     * index to a field itself; nothing here does that lookup.
     */
    public static int accessibility_custom_action_0 = 2131296279;
    public static int accessibility_custom_action_1 = 2131296280;
    public static int accessibility_custom_action_10 = 2131296281;
    public static int accessibility_custom_action_11 = 2131296282;
    public static int accessibility_custom_action_12 = 2131296283;
    public static int accessibility_custom_action_13 = 2131296284;
    public static int accessibility_custom_action_14 = 2131296285;
    public static int accessibility_custom_action_15 = 2131296286;
    public static int accessibility_custom_action_16 = 2131296287;
    public static int accessibility_custom_action_17 = 2131296288;
    public static int accessibility_custom_action_18 = 2131296289;
    public static int accessibility_custom_action_19 = 2131296290;
    public static int accessibility_custom_action_2 = 2131296291;
    public static int accessibility_custom_action_20 = 2131296292;
    public static int accessibility_custom_action_21 = 2131296293;
    public static int accessibility_custom_action_22 = 2131296294;
    public static int accessibility_custom_action_23 = 2131296295;
    public static int accessibility_custom_action_24 = 2131296296;
    public static int accessibility_custom_action_25 = 2131296297;
    public static int accessibility_custom_action_26 = 2131296298;
    public static int accessibility_custom_action_27 = 2131296299;
    public static int accessibility_custom_action_28 = 2131296300;
    public static int accessibility_custom_action_29 = 2131296301;
    public static int accessibility_custom_action_3 = 2131296302;
    public static int accessibility_custom_action_30 = 2131296303;
    public static int accessibility_custom_action_31 = 2131296304;
    public static int accessibility_custom_action_4 = 2131296305;
    public static int accessibility_custom_action_5 = 2131296306;
    public static int accessibility_custom_action_6 = 2131296307;
    public static int accessibility_custom_action_7 = 2131296308;
    public static int accessibility_custom_action_8 = 2131296309;
    public static int accessibility_custom_action_9 = 2131296310;
    public static int action_container = 2131296325;
    public static int action_divider = 2131296331;
    public static int action_image = 2131296333;
    public static int action_text = 2131296345;
    public static int actions = 2131296347;
    public static int async = 2131296375;
    public static int blocking = 2131296393;
    public static int chronometer = 2131296429;
    public static int dialog_button = 2131296473;
    public static int forever = 2131296546;
    public static int icon = 2131296579;
    public static int icon_group = 2131296584;
    public static int info = 2131296602;
    public static int italic = 2131296605;
    public static int item_touch_helper_previous_elevation = 2131296613;
    public static int line1 = 2131296622;
    public static int line3 = 2131296623;
    public static int normal = 2131296712;
    public static int notification_background = 2131296714;
    public static int notification_main_column = 2131296715;
    public static int notification_main_column_container = 2131296716;
    public static int right_icon = 2131296800;
    public static int right_side = 2131296801;
    /**
     * The tag_ entries share the same namespace as view ids, so nothing here distinguishes them.
     */
    public static int tag_accessibility_actions = 2131296900;
    public static int tag_accessibility_clickable_spans = 2131296901;
    public static int tag_accessibility_heading = 2131296902;
    public static int tag_accessibility_pane_title = 2131296903;
    public static int tag_screen_reader_focusable = 2131296908;
    public static int tag_transition_group = 2131296912;
    public static int tag_unhandled_key_event_manager = 2131296913;
    public static int tag_unhandled_key_listeners = 2131296914;
    public static int text = 2131296916;
    public static int text2 = 2131296917;
    public static int time = 2131296943;
    public static int title = 2131296944;
}
