package unnamed;

/** Core's OnApplyWindowInsetsListener under the name WindowInsetsApplier uses (the same interface). */
public interface WindowInsetsListener extends androidx.core.view.OnApplyWindowInsetsListener {
}
