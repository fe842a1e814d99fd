/*
 * Read, skip and peek operations over a media byte input. The input tracks a read position and a
 * separate peek position, so bytes can be inspected without being consumed.
 */
package unnamed;

public interface ExtractorInput extends androidx.media3.common.DataReader {
  int read(byte[] target, int offset, int length);

  boolean readFullyOrEnd(byte[] target, int offset, int length, boolean allowEndOfInput);

  void readFully(byte[] target, int offset, int length);

  int skipUpTo(int length);

  boolean skipFullyOrEnd(int length, boolean allowEndOfInput);

  void skipFully(int length);

  boolean peekFullyOrEnd(byte[] target, int offset, int length, boolean allowEndOfInput);

  void peekFully(byte[] target, int offset, int length);

  void resetPeek();

  long getPosition();

  long getPeekPosition();

  long getLength();

  void advancePeek(int length);
}
