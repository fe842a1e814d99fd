package unnamed;

public final class ByteSerializer implements Serializer {
   public static final ByteSerializer INSTANCE = new ByteSerializer();
   public static final PrimitiveDescriptor byteDescriptor;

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
      // Any Number is accepted and narrowed to a byte, so values outside -128..127 wrap around.
      encoder.encodeByte(((Number) value).byteValue());
   }

   static {
      byteDescriptor = new PrimitiveDescriptor("kotlin.Byte", MapKindMarker.BYTE);
   }
}
