/*
 * Interface pairing a check over a text range, which also takes a TypefaceEmojiRasterizer, with an
 * accessor for a result value.
 */
package unnamed;

public interface TextValidator {

	boolean isValid(CharSequence text, int start, int end, androidx.emoji2.text.TypefaceEmojiRasterizer output);

	Object getValue();
}
