package unnamed;

// placeholder until settings lands (TaskRunner2 kind 1 is DispatchAction case 2's only caller; what apply does with the text is its job's)
public final class WebAppHelper {
    private WebAppHelper() {
    }

    public static void apply(wtf.mazy.peel.model.WebApp webApp, androidx.appcompat.app.AppCompatActivity activity, String text, int mask) {
        throw new UnsupportedOperationException("placeholder");
    }
}
