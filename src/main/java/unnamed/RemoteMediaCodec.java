/*
 * Binder interface for a media codec reached through IInterface. It covers configuration, start,
 * stop, flush and release, sample input and output buffers, status queries and a callback. Every
 * method except getInputBuffer declares RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import org.mozilla.gecko.gfx.GeckoSurface;
import org.mozilla.gecko.media.Sample;
import org.mozilla.gecko.media.SampleBuffer;

public interface RemoteMediaCodec extends IInterface {
    boolean configure(CodecFormat format, GeckoSurface surface, int flags, String drmStubId) throws RemoteException;

    void start() throws RemoteException;

    void stop() throws RemoteException;

    void flush() throws RemoteException;

    void release() throws RemoteException;

    boolean isEndOfStream() throws RemoteException;

    void queueSample(Sample sample, boolean end) throws RemoteException;

    void queueInput(Sample sample) throws RemoteException;

    /**
     * Declared without RemoteException, so implementations of this method cannot throw it as a
     * checked exception.
     */
    SampleBuffer getInputBuffer(int index);

    SampleBuffer getOutputBuffer(int index) throws RemoteException;

    Sample dequeueOutput(int timeoutUs) throws RemoteException;

    void releaseOutputBuffer(int timestampNs) throws RemoteException;

    boolean isPrepared() throws RemoteException;

    boolean isPending() throws RemoteException;

    void setCallback(CodecCallbacks callback) throws RemoteException;
}
