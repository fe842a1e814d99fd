/*
 * Pairs a text string with a SourcePosition, both exposed through getters.
 */
package unnamed;

public interface TextWithPosition {

    String getText();
    SourcePosition getPosition();
}
