/*
 * Holds thirteen named int identifiers as static fields of an abstract class. None of them is
 * final, so any code can reassign one, and every later reader sees the new value.
 */
package unnamed;

public abstract class TransitionIds {
    public static int ghost_view = 2131296551;
    public static int ghost_view_holder = 2131296552;
    public static int parent_matrix = 2131296753;
    public static int save_non_transition_alpha = 2131296810;
    public static int save_overlay_view = 2131296811;
    public static int transition_clip = 2131296962;
    public static int transition_current_scene = 2131296963;
    public static int transition_image_transform = 2131296964;
    public static int transition_layout_save = 2131296965;
    public static int transition_pause_alpha = 2131296966;
    public static int transition_position = 2131296967;
    public static int transition_scene_layoutid_cache = 2131296968;
    public static int transition_transform = 2131296969;
}
