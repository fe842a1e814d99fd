package unnamed;

import com.google.android.material.shape.StateListShapeAppearanceModel;

/** Stand-in for a focus ring shape that is a served StateListShapeAppearanceModel; copied through its builder. */
public final class CopyableTintSpec implements TintSpec {
    public final StateListShapeAppearanceModel model;

    public CopyableTintSpec(StateListShapeAppearanceModel model) {
        this.model = model;
    }

    public Builder toBuilder() {
        return new Builder(model.toBuilder());
    }

    /** The served model's builder; build makes a new shape of this kind. */
    public static final class Builder {
        public final StateListShapeAppearanceModel.Builder builder;

        public Builder(StateListShapeAppearanceModel.Builder builder) {
            this.builder = builder;
        }

        public CopyableTintSpec build() {
            return new CopyableTintSpec(builder.build());
        }
    }
}
