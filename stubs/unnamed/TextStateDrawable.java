package unnamed;

/**
 * Stand-in for Material's TextDrawableHelper.TextDrawableDelegate: the drawable whose text a
 * TextWidthMeasurer measures.
 */
public interface TextStateDrawable {
    int[] getState();

    void onTextSizeChange();

    boolean onStateChange(int[] state);
}
