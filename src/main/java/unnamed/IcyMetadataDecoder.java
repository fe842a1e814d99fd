/*
 * Turns an ICY metadata block into a one-entry MetadataBundle that holds the stream title, the
 * stream URL and a copy of the raw bytes. The text is decoded as UTF-8, then as Latin-1 if that
 * fails, and key='value'; pairs are scanned with a regular expression. When neither charset
 * decodes, only the raw bytes are kept.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class IcyMetadataDecoder extends MetadataDecoderBase {
    /**
     * Flag 32 is Pattern.DOTALL, so values may span lines. The lazy groups stop at the first "';",
     * so "StreamTitle='A';StreamUrl='b';" yields two matches.
     */
    public static final Pattern METADATA_PATTERN = Pattern.compile("(.+?)='(.*?)';", 32);
    public final CharsetDecoder utf8Decoder = StandardCharsets.UTF_8.newDecoder();
    public final CharsetDecoder latin1Decoder = StandardCharsets.ISO_8859_1.newDecoder();

    @Override
    public final MetadataBundle decode(TimedBufferedSample sample, ByteBuffer byteBuffer) {
        String text;
        String url;
        String title = null;
        try {
            text = this.utf8Decoder.decode(byteBuffer).toString();
        } catch (CharacterCodingException e) {
            text = null;
        } finally {
            // Decoding consumes the buffer, so rewinding lets the Latin-1 attempt and the raw copy
            // start again at position 0. Reset readies the shared decoder for the next call.
            this.utf8Decoder.reset();
            ((Buffer) byteBuffer).rewind();
        }
        // Falls back to Latin-1 when the metadata is not valid UTF-8.
        if (text == null) {
            try {
                text = this.latin1Decoder.decode(byteBuffer).toString();
            } catch (CharacterCodingException e) {
                text = null;
            } finally {
                this.latin1Decoder.reset();
                ((Buffer) byteBuffer).rewind();
            }
        }
        byte[] rawMetadata = new byte[byteBuffer.limit()];
        byteBuffer.get(rawMetadata);
        if (text == null) {
            return new MetadataBundle(new MetadataEntry[] {new IcyStreamInfo(null, null, rawMetadata)});
        }
        Matcher matcher = METADATA_PATTERN.matcher(text);
        url = null;
        for (int i = 0; matcher.find(i); i = matcher.end()) {
            String key = matcher.group(1);
            String value = matcher.group(2);
            if (key != null) {
                // Keys compare case-insensitively. A repeated key keeps its last value, and keys
                // other than these two are ignored.
                String normalizedKey = SharedUtils.toLowerCase(key);
                if (normalizedKey.equals("streamurl")) {
                    url = value;
                } else if (normalizedKey.equals("streamtitle")) {
                    title = value;
                }
            }
        }
        return new MetadataBundle(new MetadataEntry[] {new IcyStreamInfo(title, url, rawMetadata)});
    }
}
