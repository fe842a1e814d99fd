package unnamed;

/**
 * Stand-in for Material's ShapeAppearance as the FocusRingDrawableState copy names it (the focus ring's
 * shape): BuildableTintSpec holds a served ShapeAppearanceModel, CopyableTintSpec a served
 * StateListShapeAppearanceModel.
 */
public interface TintSpec {
}
