package unnamed;

/**
 * Stand-in for ChangeBounds.ViewBounds, private in the served transition 1.5.0. The library copy
 * ViewBoundsListener only holds it, to keep it alive while the animation runs.
 */
public final class ViewBounds {
}
