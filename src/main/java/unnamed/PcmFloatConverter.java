/*
 * Converts linear PCM audio buffers to a single output encoding chosen at construction.
 * onConfigure rejects input that is not linear PCM and reports the output format, or NOT_SET when
 * the input already matches. queueInput reads the input encoding from the inherited
 * inputAudioFormat, converts the whole buffer into one from replaceOutputBuffer, marks the input
 * consumed and flips the output for reading.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class PcmFloatConverter extends BufferedAudioProcessor {

	// 0 converts to 32-bit float, any other value to 16-bit PCM.
	public final int encoding;
	
    public PcmFloatConverter(int encoding) {
		super();
		this.encoding = encoding;
	}
	
	/**
	 * Multiplies a 32-bit sample by a fixed factor, so Integer.MAX_VALUE maps to about 1.0. It
	 * then writes the float's bits with putInt, in the buffer's byte order.
	 */
	public static void writeNormalizedFloat(int sample, ByteBuffer outputBuffer) {
		double normalizedSample = sample * 4.656612875245797E-10d;
		outputBuffer.putInt(Float.floatToIntBits(Float.isNaN((float) normalizedSample) ? 0 : (float) normalizedSample));
	}

	@Override
	public final void queueInput(ByteBuffer buffer) {
		ByteBuffer newBuffer;
		switch (this.encoding) {
			case 0: {
				int position = buffer.position();
				int limit = buffer.limit();
				int size = limit - position;
				switch (inputAudioFormat.encoding) {
					case 2:
						// Each branch sizes the output by its byte ratio. Two-byte samples double
						// to four-byte floats, single bytes quadruple, three-byte samples give
						// (size / 3) * 4 (300 bytes become 400), and eight-byte doubles halve.
						newBuffer = replaceOutputBuffer(size * 2);
						while (position < limit) {
							// Every input is shifted into the top bits of an int before scaling,
							// so one factor serves every width. Example: a 16-bit 0x4000 becomes
							// 0x40000000, which is about 0.5.
							writeNormalizedFloat(buffer.getShort(position) << 16, newBuffer);
							position += 2;
						}
						break;
					case 3:
						newBuffer = replaceOutputBuffer(size * 4);
						while (position < limit) {
							// Bytes are read unsigned and re-centred by subtracting 128, so 0x80
							// becomes 0 and 0xFF becomes 127 << 24.
							writeNormalizedFloat((buffer.get(position) & 255) - 128 << 24, newBuffer);
							position++;
						}
						break;
					case 21:
						newBuffer = replaceOutputBuffer((size / 3) * 4);
						while (position < limit) {
							// The two three-byte cases pass the same three bytes to
							// ByteUtils.fromBytes in opposite order, with a zero byte last.
							writeNormalizedFloat(ByteUtils.fromBytes(buffer.get(position + 2), buffer.get(position + 1), buffer.get(position), (byte) 0), newBuffer);
							position += 3;
						}
						break;
					case 22:
						newBuffer = replaceOutputBuffer(size);
						while (position < limit) {
							writeNormalizedFloat(buffer.getInt(position), newBuffer);
							position += 4;
						}
						break;
					case 268435456:
						newBuffer = replaceOutputBuffer(size * 2);
						while (position < limit) {
							writeNormalizedFloat(Short.reverseBytes(buffer.getShort(position)) << 16, newBuffer);
							position += 2;
						}
						break;
					case 1342177280:
						newBuffer = replaceOutputBuffer((size / 3) * 4);
						while (position < limit) {
							writeNormalizedFloat(ByteUtils.fromBytes(buffer.get(position), buffer.get(position + 1), buffer.get(position + 2), (byte) 0), newBuffer);
							position += 3;
						}
						break;
					case 1610612736:
						newBuffer = replaceOutputBuffer(size);
						while (position < limit) {
							writeNormalizedFloat(Integer.reverseBytes(buffer.getInt(position)), newBuffer);
							position += 4;
						}
						break;
					case 1879048192:
						newBuffer = replaceOutputBuffer(size / 2);
						while (position < limit) {
							newBuffer.putFloat((float) buffer.getDouble(position));
							position += 8;
						}
						break;
					case 1895825408:
						newBuffer = replaceOutputBuffer(size);
						while (position < limit) {
							newBuffer.putFloat(Float.intBitsToFloat(Integer.reverseBytes(buffer.getInt(position))));
							position += 4;
						}
						break;
					case 1912602624:
						newBuffer = replaceOutputBuffer(size / 2);
						while (position < limit) {
							newBuffer.putFloat((float) Double.longBitsToDouble(Long.reverseBytes(buffer.getLong(position))));
							position += 8;
						}
						break;
					// An unrecognised input encoding calls GeckoResultHelper.failIllegalState and
					// returns without producing output.
					default:
						GeckoResultHelper.failIllegalState();
						return;
				}
				((Buffer) buffer).position(buffer.limit());
				((Buffer) newBuffer).flip();
				return;
			}
			default: {
				// Sizes the output from the input encoding at two bytes per sample, then fills it
				// in a second switch whose cases mirror the first. The two switches must stay in
				// step, or the writes will not match the allocated size.
				int position2 = buffer.position();
				int limit = buffer.limit();
				int size2 = limit - position2;
				switch (inputAudioFormat.encoding) {
					case 3:
						// One byte becomes two, so the size doubles. Four-byte inputs halve,
						// three-byte inputs give (size / 3) * 2 (300 becomes 200), eight-byte
						// inputs quarter, and case 268435456 keeps its size.
						size2 *= 2;
						break;
					case 4:
					case 22:
					case 1610612736:
					case 1895825408:
						size2 /= 2;
						break;
					case 21:
					case 1342177280:
						size2 = (size2 / 3) * 2;
						break;
					case 268435456:
						break;
					case 1879048192:
					case 1912602624:
						size2 /= 4;
						break;
					default:
						GeckoResultHelper.failIllegalState();
						return;
				}
				newBuffer = replaceOutputBuffer(size2);
				switch (inputAudioFormat.encoding) {
					case 3:
						while (position2 < limit) {
							// Writes a zero low byte, then the re-centred byte as the high byte,
							// so 0xFF becomes 0x7F00.
							newBuffer.put((byte) 0).put((byte) ((buffer.get(position2) & 255) - 128));
							position2++;
						}
						break;
					case 4:
						while (position2 < limit) {
							short sample = (short) (int) (Constants.clamp(buffer.getFloat(position2), -1.0f, 1.0f) * 32767.0f);
							newBuffer.put((byte) (sample & 255)).put((byte) ((sample >> 8) & 255));
							position2 += 4;
						}
						break;
					case 21:
						while (position2 < limit) {
							// Integer inputs are shortened by keeping two of their bytes: bytes 1
							// and 2 of each three-byte sample, or bytes 2 and 3 of each four-byte
							// one. The byte-swapped cases instead write byte 1 and then byte 0.
							newBuffer.put(buffer.get(position2 + 1)).put(buffer.get(position2 + 2));
							position2 += 3;
						}
						break;
					case 22:
						while (position2 < limit) {
							newBuffer.put(buffer.get(position2 + 2)).put(buffer.get(position2 + 3));
							position2 += 4;
						}
						break;
					case 268435456:
						while (position2 < limit) {
							newBuffer.put(buffer.get(position2 + 1)).put(buffer.get(position2));
							position2 += 2;
						}
						break;
					case 1342177280:
						while (position2 < limit) {
							newBuffer.put(buffer.get(position2 + 1)).put(buffer.get(position2));
							position2 += 3;
						}
						break;
					case 1610612736:
						while (position2 < limit) {
							newBuffer.put(buffer.get(position2 + 1)).put(buffer.get(position2));
							position2 += 4;
						}
						break;
					case 1879048192:
						while (position2 < limit) {
							// Clamps to [-1, 1] before scaling by 32767, so out-of-range samples
							// saturate instead of wrapping: 1.5 becomes 32767 and -1.0 becomes
							// -32767. The sample is then written low byte first.
							short sample = (short) (int) (Math.max(-1.0d, Math.min(buffer.getDouble(position2), 1.0d)) * 32767.0d);
							newBuffer.put((byte) (sample & 255)).put((byte) ((sample >> 8) & 255));
							position2 += 8;
						}
						break;
					case 1895825408:
						while (position2 < limit) {
							short sample = (short) (int) (Constants.clamp(Float.intBitsToFloat(Integer.reverseBytes(buffer.getInt(position2))), -1.0f, 1.0f) * 32767.0f);
							newBuffer.put((byte) (sample & 255)).put((byte) ((sample >> 8) & 255));
							position2 += 4;
						}
						break;
					case 1912602624:
						while (position2 < limit) {
							short sample = (short) (int) (Math.max(-1.0d, Math.min(Double.longBitsToDouble(Long.reverseBytes(buffer.getLong(position2))), 1.0d)) * 32767.0d);
							newBuffer.put((byte) (sample & 255)).put((byte) ((sample >> 8) & 255));
							position2 += 8;
						}
						break;
					default:
						GeckoResultHelper.failIllegalState();
						return;
				}
				((Buffer) buffer).position(buffer.limit());
				((Buffer) newBuffer).flip();
				return;
			}
		}
	}

	/**
	 * Throws UnhandledFormatException unless Constants.isLinearPcm accepts the input encoding. It
	 * returns NOT_SET when the input already has the target encoding (4 for float output, 2
	 * otherwise); otherwise it returns a format with the same rate and channel count and the
	 * target encoding.
	 */
	@Override
	public final AudioStreamFormat onConfigure(AudioStreamFormat format) throws UnhandledFormatException {
		switch (this.encoding) {
			case 0:
				int i = format.encoding;
				if (!Constants.isLinearPcm(i)) {
					throw new UnhandledFormatException(format);
				}
				return i != 4 ? new AudioStreamFormat(format.sampleRate, format.channelCount, 4) : AudioStreamFormat.NOT_SET;
			default:
				int i2 = format.encoding;
				if (!Constants.isLinearPcm(i2)) {
					throw new UnhandledFormatException(format);
				}
				return (i2 == 2 ? AudioStreamFormat.NOT_SET : new AudioStreamFormat(format.sampleRate, format.channelCount, 2));
		}
	}
}
