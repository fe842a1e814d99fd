package unnamed;

/** Core's accessibility view tags and action id (the served androidx.core R.id values), under the name AccessibilityDelegateCompat uses. */
public final class AccessibilityIds {
    public static final int tag_accessibility_actions = androidx.core.R.id.tag_accessibility_actions;
    public static final int tag_accessibility_clickable_spans = androidx.core.R.id.tag_accessibility_clickable_spans;
    public static final int accessibility_action_clickable_span = androidx.core.R.id.accessibility_action_clickable_span;

    private AccessibilityIds() {
    }
}
