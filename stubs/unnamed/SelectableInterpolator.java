package unnamed;

/** The same merged interpolator as PresetInterpolator, under the name BackProgressAnimator uses. */
public class SelectableInterpolator extends PresetInterpolator {
    public SelectableInterpolator(int kind) {
        super(kind);
    }
}
