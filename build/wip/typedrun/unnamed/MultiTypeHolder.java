package unnamed;

// placeholder until prompts lands
public final class MultiTypeHolder {
    public final void onTypefaceChanged(android.graphics.Typeface typeface) {
        throw new UnsupportedOperationException("placeholder");
    }
}
