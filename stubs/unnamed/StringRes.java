/*
 * Mirrors only six of Material's R.string ids, each copied from the library unchanged.
 */
package unnamed;

/** Material's string resources (the served R.string ids) under the name the accessibility delegate copy uses. */
public final class StringRes {
    public static final int bottomsheet_state_collapsed = com.google.android.material.R.string.bottomsheet_state_collapsed;
    public static final int bottomsheet_state_expanded = com.google.android.material.R.string.bottomsheet_state_expanded;
    public static final int bottomsheet_state_half_expanded = com.google.android.material.R.string.bottomsheet_state_half_expanded;
    public static final int item_view_role_description = com.google.android.material.R.string.item_view_role_description;
    public static final int mtrl_picker_toggle_to_day_selection = com.google.android.material.R.string.mtrl_picker_toggle_to_day_selection;
    public static final int mtrl_picker_toggle_to_year_selection = com.google.android.material.R.string.mtrl_picker_toggle_to_year_selection;

    private StringRes() {
    }
}
