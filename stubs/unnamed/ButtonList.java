package unnamed;

import java.util.ArrayList;

/** Stand-in for the immutable list of command buttons media3 session keeps (custom layout, media button preferences). */
public final class ButtonList extends ArrayList<Object> {
}
