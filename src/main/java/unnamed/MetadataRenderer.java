/*
 * Reads metadata samples from its stream, decodes them and delivers each decoded bundle to the
 * player once playback reaches its time. When nothing is pending, render pulls at most one sample
 * into pendingMetadata. It then emits that bundle when it is due, either by posting it to the
 * looper's handler (handled in handleMessage) or directly through emitMetadata. Bundle times are
 * kept relative to streamOffsetUs, which onStreamChanged sets and rebases and which toRendererTime
 * requires to be set.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;

public final class MetadataRenderer extends BaseMediaRenderer implements Handler.Callback {
    public MetadataParser decoder;
    public boolean inputEnded;
    public boolean outputEnded;
    public long lastInputTime;
    /**
     * At most one decoded bundle waits here, with its time already relative to streamOffsetUs; no
     * further samples are read while it is set.
     */
    public MetadataBundle pendingMetadata;
    public final PlayerComponentListener player;
    public final Handler outputHandler;
    public final MetadataDecoderProvider decoderFactory;
    public final TimedBufferedSample buffer;
    /**
     * This value doubles as the not-set marker that toRendererTime rejects; onDisabled restores
     * it.
     */
    public long streamOffsetUs;

    public MetadataRenderer(PlayerComponentListener player, Looper looper) {
        super(5);
        this.player = player;
        Handler handler = null;
        // Without a looper no handler exists, and render then emits metadata synchronously on its
        // own thread.
        if (looper != null) {
            String str = androidx.media3.common.util.Util.DEVICE_DEBUG_INFO;
            handler = new Handler(looper, this);
        }
        this.outputHandler = handler;
        this.decoderFactory = MetadataDecoderProvider.DEFAULT;
        this.buffer = new TimedBufferedSample(1);
        this.streamOffsetUs = -9223372036854775807L;
    }

    @Override
    public final int supportsFormat(TrackFormat format) {
        if (this.decoderFactory.supports(format)) {
            // A format the decoder factory accepts gets a different support level when cryptoType
            // is 0 than when it is nonzero; any other format gets level 0.
            return androidx.media3.exoplayer.RendererCapabilities.create(format.cryptoType == 0 ? 4 : 2, 0, 0, 0);
        }
        return androidx.media3.exoplayer.RendererCapabilities.create(0, 0, 0, 0);
    }

    @Override
    public final String getName() {
        return "MetadataRenderer";
    }

    @Override
    public final boolean isEnded() {
        return this.outputEnded;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void onDisabled() {
        // Clearing the offset here means toRendererTime fails until onStreamChanged runs again.
        this.pendingMetadata = null;
        this.decoder = null;
        this.streamOffsetUs = -9223372036854775807L;
    }

    @Override
    public final void onStreamChanged(TrackFormat[] formats, long startPositionUs, long offsetUs, MediaPosition mediaPeriodId) {
        TrackFormat format = formats[0];
        this.decoder = this.decoderFactory.createDecoder(format);
        MetadataBundle metadata = this.pendingMetadata;
        if (metadata != null) {
            long presentationTimeUs = metadata.presentationTimeUs;
            // Rebases a pending bundle from the old offset to the new one. For example, time
            // 2000000 with old offset 10000000 gives absolute time 12000000; with new offset
            // 11000000 the new relative time is 1000000. A new bundle is built only when the time
            // actually moves.
            long absoluteTimeUs = presentationTimeUs + this.streamOffsetUs;
            long adjustedTimeUs = absoluteTimeUs - offsetUs;
            if (presentationTimeUs != adjustedTimeUs) {
                metadata = new MetadataBundle(adjustedTimeUs, metadata.entries);
            }
            this.pendingMetadata = metadata;
        }
        this.streamOffsetUs = offsetUs;
    }

    @Override
    public final void onStreamEnabled(long positionUs, boolean joining, boolean mayRenderStartOfStream) {
        // A newly enabled stream starts with nothing pending and both end flags cleared.
        this.pendingMetadata = null;
        this.inputEnded = false;
        this.outputEnded = false;
    }

    @Override
    public final void render(long positionUs, long byteCount) {
        boolean z = true;
        // Each pass reads at most one sample and then tries to emit. The loop repeats only after
        // an emission, so several due bundles can be delivered in one call.
        while (z) {
            readInput:
            {
                if (!this.inputEnded && this.pendingMetadata == null) {
                    TimedBufferedSample timedBufferedSample = this.buffer;
                    timedBufferedSample.clear();
                    MatchResultWrapper matchResultWrapper = this.formatHolder;
                    matchResultWrapper.clear();
                    // First peek at the next sample to decide whether it should be read now.
                    int result = readSource(matchResultWrapper, timedBufferedSample, 5);
                    // The real read happens only if the peek found something or reached end of
                    // stream. A sample that is not end of stream and lies more than one second
                    // ahead waits: at position 4000000, a sample at 5500000 is left because
                    // 4000000 < 4500000.
                    if (result != -3 || timedBufferedSample.isEndOfStream()) {
                        if (result == -4 && !timedBufferedSample.isEndOfStream()) {
                            if (positionUs < timedBufferedSample.timeUs - 1000000L) {
                                break readInput;
                            }
                        } else if (result == -4 || result == -3) {
                            // At end of stream, the read goes ahead only when a reading deadline
                            // is set and the position relative to renderOffsetUs is within one
                            // second of it.
                            long deadlineUs = this.readingDeadlineUs;
                            long relativePositionUs = positionUs - this.renderOffsetUs;
                            if (deadlineUs == -9223372036854775807L || relativePositionUs < deadlineUs - 1000000L) {
                                break readInput;
                            }
                        }
                        int readResult = readSource(matchResultWrapper, timedBufferedSample, 0);
                        if (readResult == -4) {
                            if (timedBufferedSample.isEndOfStream()) {
                                this.inputEnded = true;
                            } else if (timedBufferedSample.timeUs >= this.lastResetPositionUs) {
                                // Stamps the sample with the subsample offset recorded from the
                                // last format read.
                                timedBufferedSample.timestamp = this.lastInputTime;
                                timedBufferedSample.flip();
                                MetadataParser metadataDecoder = this.decoder;
                                String str = androidx.media3.common.util.Util.DEVICE_DEBUG_INFO;
                                MetadataBundle decoded = metadataDecoder.decode(timedBufferedSample);
                                if (decoded != null) {
                                    ArrayList arrayList = new ArrayList(decoded.entries.length);
                                    decodeEntries(decoded, arrayList);
                                    // A bundle is kept only if flattening leaves at least one
                                    // entry; its time is the sample time made relative to
                                    // streamOffsetUs.
                                    if (!arrayList.isEmpty()) {
                                        this.pendingMetadata = new MetadataBundle(toRendererTime(timedBufferedSample.timeUs), (MetadataEntry[]) arrayList.toArray(new MetadataEntry[0]));
                                    }
                                }
                            }
                        } else if (readResult == -5) {
                            // A format result only updates the offset stamped onto later samples.
                            TrackFormat format = (TrackFormat) matchResultWrapper.format;
                            format.getClass();
                            this.lastInputTime = format.subsampleOffsetUs;
                        }
                    }
                }
            }
            MetadataBundle metadata = this.pendingMetadata;
            // A bundle is due when its relative time is at or before the current position
            // converted the same way.
            if (metadata != null && metadata.presentationTimeUs <= toRendererTime(positionUs)) {
                MetadataBundle metadata2 = this.pendingMetadata;
                Handler handler = this.outputHandler;
                if (handler != null) {
                    handler.obtainMessage(1, metadata2).sendToTarget();
                } else {
                    emitMetadata(metadata2);
                }
                this.pendingMetadata = null;
                z = true;
            } else {
                z = false;
            }
            // Output ends only when input has ended and no bundle is still waiting.
            if (this.inputEnded && this.pendingMetadata == null) {
                this.outputEnded = true;
            }
        }
    }

    /**
     * Both the position and streamOffsetUs must be set, or checkState fails. For example, position
     * 12000000 with offset 10000000 gives 2000000.
     */
    public final long toRendererTime(long positionUs) {
        boolean z = true;
        CommonUtils.checkState(positionUs != -9223372036854775807L);
        if (this.streamOffsetUs == -9223372036854775807L) {
            z = false;
        }
        CommonUtils.checkState(z);
        return positionUs - this.streamOffsetUs;
    }

    /**
     * Flattens a bundle into arrayList. An entry whose embedded format the factory supports is
     * decoded, and its result is flattened recursively; any other entry is added as it is. This
     * clears and reuses the shared buffer, so it must run only after the outer decode has finished
     * with that buffer.
     */
    public final void decodeEntries(MetadataBundle metadata, ArrayList arrayList) {
        int i = 0;
        while (true) {
            MetadataEntry[] metadataEntryArr = metadata.entries;
            if (i >= metadataEntryArr.length) {
                return;
            }
            TrackFormat embeddedFormat = metadataEntryArr[i].getEmbeddedFormat();
            MetadataDecoderProvider decoderFactory;
            if (embeddedFormat != null && (decoderFactory = this.decoderFactory).supports(embeddedFormat)) {
                MetadataParser entryDecoder = decoderFactory.createDecoder(embeddedFormat);
                byte[] bytes = metadataEntryArr[i].getEmbeddedBytes();
                // An entry with a supported embedded format but null bytes throws here.
                bytes.getClass();
                TimedBufferedSample timedBufferedSample = this.buffer;
                timedBufferedSample.clear();
                timedBufferedSample.ensureSpaceForWrite(bytes.length);
                String str = androidx.media3.common.util.Util.DEVICE_DEBUG_INFO;
                timedBufferedSample.data.put(bytes);
                timedBufferedSample.flip();
                MetadataBundle decoded = entryDecoder.decode(timedBufferedSample);
                if (decoded != null) {
                    decodeEntries(decoded, arrayList);
                }
            } else {
                arrayList.add(metadataEntryArr[i]);
            }
            i++;
        }
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        // Only message code 1, which render posts, is valid; any other code fails through the
        // state helper.
        if (message.what != 1) {
            GeckoResultHelper.failIllegalState();
            return false;
        }
        emitMetadata((MetadataBundle) message.obj);
        return true;
    }

    /**
     * Merges every entry into the player's base metadata. It queues event 14 only if the
     * recomputed combined metadata differs from the current one, and event 28 for every bundle;
     * flushEvents then delivers them in that order.
     */
    public final void emitMetadata(MetadataBundle metadata) {
        PlayerComponentListener player = this.player;
        PlayerCore playerImpl = player.player;
        androidx.media3.common.MediaMetadata mediaDetails = playerImpl.baseMediaMetadata;
        androidx.media3.common.util.ListenerSet<Object> listenerQueue = playerImpl.listeners;
        androidx.media3.common.MediaMetadata.Builder metadataBuilder = mediaDetails.buildUpon();
        for (int i = 0; i < metadata.entries.length; i++) {
            MetadataEntry entry = metadata.entries[i];
            entry.populateMediaMetadata(metadataBuilder);
        }
        playerImpl.baseMediaMetadata = metadataBuilder.build();
        androidx.media3.common.MediaMetadata updatedDetails = playerImpl.buildUpdatedMediaMetadata();
        if (!updatedDetails.equals(playerImpl.mediaMetadata)) {
            playerImpl.mediaMetadata = updatedDetails;
            listenerQueue.queueEvent(14, new TaskDispatcher(player, 11));
        }
        listenerQueue.queueEvent(28, new TaskDispatcher(metadata, 12));
        listenerQueue.flushEvents();
    }
}
