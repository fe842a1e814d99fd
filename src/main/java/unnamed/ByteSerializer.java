/*
 * kotlinx.serialization serializer for single bytes: encoding narrows any Number to a byte,
 * decoding reads a byte back, and both directions share one static primitive descriptor named
 * kotlin.Byte with BYTE kind.
 */
package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ByteSerializer implements kotlinx.serialization.KSerializer {
   public static final ByteSerializer INSTANCE = new ByteSerializer();
   public static final kotlinx.serialization.internal.PrimitiveSerialDescriptor byteDescriptor;

   @Override
   public final Object deserialize(Decoder decoder) {
      return decoder.decodeByte();
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return byteDescriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // Values outside the byte range wrap through byteValue, e.g. 300 becomes 44; a value that is
      // not a Number throws ClassCastException.
      encoder.encodeByte(((Number) value).byteValue());
   }

   static {
      byteDescriptor = new kotlinx.serialization.internal.PrimitiveSerialDescriptor("kotlin.Byte", PrimitiveKind.BYTE.INSTANCE);
   }
}
