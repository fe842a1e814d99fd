package unnamed;

import androidx.emoji2.text.EmojiCompat;

/** Stand-in for emoji2's EmojiCompat singleton as EmojiTextViewDelegate checks it: the instance where one is configured when first asked, else null. */
public final class EmojiLoader {
    public static final EmojiCompat instance = EmojiCompat.isConfigured() ? EmojiCompat.get() : null;

    private EmojiLoader() {
    }
}
