package unnamed;

/** Stand-in for Material's progress indicator animator (internal to the served material) that holds the drawable it moves. */
public final class ProgressIndicatorHolder {
    public final ProgressDrawable drawable;

    public ProgressIndicatorHolder(ProgressDrawable drawable) {
        this.drawable = drawable;
    }
}
