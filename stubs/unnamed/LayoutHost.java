package unnamed;

/** The host that OrientationHelper's other constructor takes (a merged library name; no member is called). */
public interface LayoutHost {
}
