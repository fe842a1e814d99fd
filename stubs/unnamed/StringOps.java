package unnamed;

/** Stand-in for kotlin.text's trim as R8 outlined it. */
public final class StringOps {
    private StringOps() {
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
