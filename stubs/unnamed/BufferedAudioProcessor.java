package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Stand-in for media3's BaseAudioProcessor under the copies' format names: configure keeps the
 * input format and the one the processor outputs; replaceOutputBuffer hands out a cleared output
 * buffer of at least the size asked for, which getOutput then hands on once.
 */
public abstract class BufferedAudioProcessor {
    public AudioStreamFormat inputAudioFormat = AudioStreamFormat.NOT_SET;
    public AudioStreamFormat outputAudioFormat = AudioStreamFormat.NOT_SET;
    private ByteBuffer buffer = ByteBuffer.allocate(0).order(ByteOrder.nativeOrder());
    private ByteBuffer outputBuffer = buffer;

    public abstract AudioStreamFormat onConfigure(AudioStreamFormat format) throws UnhandledFormatException;

    public abstract void queueInput(ByteBuffer input);

    public final AudioStreamFormat configure(AudioStreamFormat format) throws UnhandledFormatException {
        inputAudioFormat = format;
        outputAudioFormat = onConfigure(format);
        return outputAudioFormat;
    }

    public ByteBuffer getOutput() {
        ByteBuffer output = outputBuffer;
        outputBuffer = ByteBuffer.allocate(0);
        return output;
    }

    public final ByteBuffer replaceOutputBuffer(int size) {
        if (buffer.capacity() < size) {
            buffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
        } else {
            buffer.clear();
        }
        outputBuffer = buffer;
        return buffer;
    }
}
