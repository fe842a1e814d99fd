/*
 * Audio renderer for HLS playback that turns each read buffer into a GeckoHLSSample on
 * sampleQueue. Sample reads copy the payload, translate buffer flags into MediaCodec flags and tag
 * the sample with the latest format index. End of stream sets inputStreamEnded and then enqueues
 * GeckoHLSSample.b. Format changes are posted to the player as a FormatChangeRunnable, and
 * supportsFormat answers capability queries from the decoder list.
 */
package unnamed;

import android.media.MediaCodec;
import android.util.Log;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;

import org.mozilla.gecko.media.GeckoHLSSample;
import org.mozilla.gecko.media.GeckoHlsPlayer;

public final class HlsAudioRenderer extends  HlsRendererBase
{
    public HlsAudioRenderer(final int _id, final RendererCallbacks _player)
    {
        super(_id, _player);
    }

    @Override
    public final void onEndOfStream(final SampleBuffer buf)
    {
        inputStreamEnded = true;

        final GeckoHLSSample sample = GeckoHLSSample.b;
        sampleQueue.offer(sample);
    }

    @Override
    public final void onInputFormatChanged(final TrackFormat format)
    {
        RendererCallbacks t = callbacks;
        GeckoHlsPlayer.s(GeckoHlsPlayer.l(t.player) != null);
        // The runnable is posted only when GeckoHlsPlayer.l returns non-null for the player;
        // otherwise the change is not forwarded.
        if (GeckoHlsPlayer.l(t.player) != null)
        {
            GeckoHlsPlayer.r(t.player, new FormatChangeRunnable(t, format, 0));
        }
    }

    @Override
    public final void onNothingRead(final SampleBuffer buf)
    {
    }

    @Override
    public final void onSampleRead(final SampleBuffer buf)
    {
        final int bufSize = buf.data.limit();
        // The payload is copied into a new array so the queued sample shares no memory with
        // buf.data, which is cleared right after and stored as inputBuffer.
        byte[] bufBytes = new byte[bufSize];
        buf.data.get(bufBytes, 0, bufSize);

        final ByteBuffer data = ByteBuffer.wrap(bufBytes);
        inputBuffer = buf.data;
        ((Buffer) inputBuffer).clear();

        MediaCodec.CryptoInfo cryptoInfo = null;

        // Only samples flagged with 1 << 30 carry crypto info.
        if (buf.hasFlag(1073741824))
            cryptoInfo = buf.cryptoInfo.getFrameworkCryptoInfo();

        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();

        // Only two flags carry over: 1 becomes BUFFER_FLAG_KEY_FRAME and 4 becomes
        // BUFFER_FLAG_END_OF_STREAM, so a buffer with both flags sets both.
        int flagSet = 0;

        if (buf.hasFlag(1))
        {
            flagSet |= MediaCodec.BUFFER_FLAG_KEY_FRAME;
        }
        if (buf.hasFlag(4))
        {
            flagSet |= MediaCodec.BUFFER_FLAG_END_OF_STREAM;
        }
        info.set(0, bufSize, buf.timeUs, flagSet);

        // The index is the last position in formats, so samples read after the second format
        // arrives carry index 1.
        sampleQueue.offer(new GeckoHLSSample(data, info, cryptoInfo, formats.size() - 1));
    }

    @Override
    public final void onFormatRead(final SampleBuffer buf)
    {
        handleFormatRead((TrackFormat)formatHolder.format);
    }

    @Override
    public final void clearSamples()
    {
        sampleQueue.clear();
    }

    @Override
    public final void resetInput()
    {
        inputBuffer = null;
        initialized = false;
    }

    @Override
    public final void releaseBuffer()
    {
        inputBuffer = null;
    }

    @Override
    public final int supportsFormat(final TrackFormat format)
    {
        String mimeType = format.sampleMimeType;
        // Non-audio MIME types return create(0, 0, 0, 0); a failed or empty decoder query returns
        // create(1, 0, 0, 0) below.
        if (!androidx.media3.common.MimeTypes.isAudio(mimeType))
        {
          return androidx.media3.exoplayer.RendererCapabilities.create(0, 0, 0, 0);
        }
        List decoderInfos = null;
        try
        {
            boolean requiresSecureDecoder = false;
            decoderInfos = androidx.media3.exoplayer.mediacodec.MediaCodecUtil.getDecoderInfos(
                mimeType, false, requiresSecureDecoder);
        }
        catch (androidx.media3.exoplayer.mediacodec.MediaCodecUtil.DecoderQueryException e)
        {
            Log.e(logTag, e.getMessage());
        }


        if (decoderInfos == null || decoderInfos.isEmpty())
        {
            return androidx.media3.exoplayer.RendererCapabilities.create(1, 0, 0, 0);
        }
        // Only the first decoder in the list is checked against the format.
        androidx.media3.exoplayer.mediacodec.MediaCodecInfo decoderInfo = (androidx.media3.exoplayer.mediacodec.MediaCodecInfo) decoderInfos.get(0);
        // -1 means the value is not set on the format.
        int formatSupport =
            ((format.sampleRate == -1 || decoderInfo.isAudioSampleRateSupportedV21(format.sampleRate))
                && (format.channelCount == -1 || decoderInfo.isAudioChannelCountSupportedV21(format.channelCount))
                    ? 4
                    : 3);

        // Example: a 44100 Hz stereo format supported by that decoder gives 4, so the result is
        // 0x88 | 4 = 0x8C; an unsupported rate gives 0x8B.
        return 0x88 | formatSupport;
    }

    @Override
    public String getName()
    {
        return "GeckoHlsAudioRenderer";
    }
}
