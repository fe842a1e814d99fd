package unnamed;

import android.content.Context;

/** Stand-in for media3 MediaCodecInfo: the codec's MIME type and whether it decodes a format. */
public abstract class CodecInfo {
    public final String mimeType;

    public CodecInfo(String mimeType) {
        this.mimeType = mimeType;
    }

    public abstract boolean isFormatSupported(Context context, TrackFormat format, boolean secure);

    public abstract boolean isProfileSupported(TrackFormat format);
}
