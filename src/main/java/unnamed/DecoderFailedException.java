/*
 * Exception for a failed decoder whose message names the decoder, or reads null when no decoder
 * info is given; errorCode is taken from a MediaCodec.CodecException cause and is 0 for any other
 * cause.
 */
package unnamed;

import android.media.MediaCodec;

public class DecoderFailedException extends androidx.media3.decoder.DecoderException {
   public final int errorCode;

   public DecoderFailedException(IllegalStateException cause, androidx.media3.exoplayer.mediacodec.MediaCodecInfo decoderInfo) {
      super(new StringBuilder("Decoder failed: ").append(decoderInfo == null ? null : decoderInfo.name).toString(), cause);
      boolean isCodecException = cause instanceof MediaCodec.CodecException;
      if (isCodecException) {
         ((MediaCodec.CodecException) cause).getDiagnosticInfo();
      }
      this.errorCode = isCodecException ? ((MediaCodec.CodecException) cause).getErrorCode() : 0;
   }
}
