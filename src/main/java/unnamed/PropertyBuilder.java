package unnamed;

import wtf.mazy.peel.R;

/** The view tags of a toolbar's mode switch: its fade is running; the switch that waits for it. */
public final class PropertyBuilder {
    public static final int animatingTag = R.id.tag_toolbar_animating;
    public static final int pendingActionTag = R.id.tag_toolbar_pending_action;
}
