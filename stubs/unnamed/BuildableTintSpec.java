package unnamed;

import com.google.android.material.shape.ShapeAppearanceModel;

/** Stand-in for a focus ring shape that is a served ShapeAppearanceModel; copied through its builder. */
public final class BuildableTintSpec implements TintSpec {
    public final ShapeAppearanceModel model;

    public BuildableTintSpec(ShapeAppearanceModel model) {
        this.model = model;
    }

    public Builder toBuilder() {
        return new Builder(model.toBuilder());
    }

    /** The served model's builder; build makes a new shape of this kind. */
    public static final class Builder {
        public final ShapeAppearanceModel.Builder builder;

        public Builder(ShapeAppearanceModel.Builder builder) {
            this.builder = builder;
        }

        public BuildableTintSpec build() {
            return new BuildableTintSpec(builder.build());
        }
    }
}
