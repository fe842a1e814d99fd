/*
 * Holds a primary and an optional secondary media renderer for one track index, with
 * transitionType deciding which one is current. Renderer state 0 is read as disabled, 1 as enabled
 * and 2 as started: startRenderers moves 1 to 2, resetPendingState moves 2 back to 1, and
 * releaseRenderer takes an active renderer to 0 and gives up its clock role. The pending-release
 * flags then gate releasePending, which resets a disabled renderer. updateRenderer, findRenderer
 * and canReuseRenderer compare each renderer's stream with the stream a PeriodHolder holds at
 * trackIndex.
 */
package unnamed;

import androidx.media3.common.util.Assertions;

import java.util.Objects;

public final class RendererPair {
    /**
     * Stored as Object and cast to MediaRenderer at each use; the primary is dereferenced without
     * a null check throughout.
     */
    public Object primary;
    /**
     * Index into every PeriodHolder's sampleStreams that this pair serves.
     */
    public int trackIndex;
    /**
     * With 0, 2 or 4 the primary is the renderer isPlayingOrReady checks, and any other value
     * makes it the secondary. Values 2, 3 and 4 count as transitioning: 2 and 4 keep the primary
     * untouched in updateRenderer, 3 keeps the secondary, and 4 and 3 stop startRenderers from
     * starting the primary and secondary.
     */
    public int transitionType;
    /**
     * When true, releasePending resets the matching disabled renderer and clears the flag.
     */
    public boolean primaryPendingRelease;
    public boolean secondaryPendingRelease;
    /**
     * May be null; every method except isPlayingOrReady checks before using it.
     */
    public Object secondary;

    /**
     * Stops a started renderer (state 2) back to enabled (state 1); any other state is left
     * untouched.
     */
    public static void resetPendingState(MediaRenderer renderer) {
        BaseMediaRenderer base = (BaseMediaRenderer) renderer;
        if (base.state == 2) {
            BaseMediaRenderer castedRenderer = (BaseMediaRenderer) renderer;
            Assertions.checkState(castedRenderer.state == 2);
            castedRenderer.state = 1;
            castedRenderer.onStopped();
        }
    }

    public static boolean isActive(MediaRenderer renderer) {
        return ((BaseMediaRenderer) renderer).state != 0;
    }

    /**
     * Marks the renderer's current stream as final, and a FinalPositionRenderer also records
     * offsetUs as its final stream end position.
     */
    public static void enableWithOffset(MediaRenderer renderer, long offsetUs) {
        BaseMediaRenderer base = (BaseMediaRenderer) renderer;
        base.streamIsFinal = true;
        if (renderer instanceof FinalPositionRenderer) {
            FinalPositionRenderer finalPositionRenderer = (FinalPositionRenderer) renderer;
            Assertions.checkState(finalPositionRenderer.streamIsFinal);
            finalPositionRenderer.finalStreamEndPositionUs = offsetUs;
        }
    }

    /**
     * renderer must be the primary or the secondary, or checkState throws IllegalStateException.
     * An inactive renderer is left unchanged. An active one that drives the playback clock first
     * hands the clock back to standalone mode.
     */
    public void releaseRenderer(MediaRenderer renderer, PlaybackClock playbackCallback) {
        MediaRenderer primaryRenderer = (MediaRenderer) this.primary;
        boolean isPrimary = primaryRenderer == renderer;
        MediaRenderer secondaryRenderer = (MediaRenderer) this.secondary;
        Assertions.checkState(isPrimary || secondaryRenderer == renderer);

        if (isActive(renderer)) {
            if (renderer == (MediaRenderer) playbackCallback.sourceRenderer) {
                playbackCallback.sourceClock = null;
                playbackCallback.sourceRenderer = null;
                playbackCallback.useStandaloneClock = true;
            }

            // Stopping first brings a started renderer to state 1, so the check that follows also
            // holds for renderers that were playing.
            resetPendingState(renderer);

            BaseMediaRenderer castedRenderer = (BaseMediaRenderer) renderer;
            Assertions.checkState(castedRenderer.state == 1);

            castedRenderer.formatHolder.clear();

            castedRenderer.state = 0;
            castedRenderer.stream = null;
            castedRenderer.streamFormats = null;
            castedRenderer.streamIsFinal = false;

            castedRenderer.onDisabled();

            castedRenderer.streamInfo = null;
            castedRenderer.streamOffsetUs = -9223372036854775807L;
        }
    }

    /**
     * Counts 0 to 2 active renderers.
     */
    public int countActive() {
        int count = isActive((MediaRenderer) this.primary) ? 1 : 0;
        MediaRenderer secondary = (MediaRenderer) this.secondary;
        if (secondary != null && isActive(secondary)) {
            count += 1;
        }

        return count;
    }

    /**
     * Returns the renderer that currently reads the period's stream at trackIndex, checking the
     * primary first. The result is null when period is null, the slot is empty, or neither
     * renderer reads that stream.
     */
    public MediaRenderer findRenderer(PeriodHolder period) {
        MediaRenderer foundRenderer = null;

        if (period != null) {
            TrackStream stream = period.sampleStreams[this.trackIndex];

            if (stream != null) {
                MediaRenderer primary = (MediaRenderer) this.primary;
                BaseMediaRenderer primaryBase = (BaseMediaRenderer) primary;
                if (primaryBase.stream == stream) {
                    foundRenderer = primary;
                } else {
                    MediaRenderer secondary = (MediaRenderer) this.secondary;
                    if (secondary != null) {
                        BaseMediaRenderer secondaryBase = (BaseMediaRenderer) secondary;
                        if (secondaryBase.stream == stream) {
                            foundRenderer = secondary;
                        }
                    }
                }
            }
        }

        return foundRenderer;
    }

    /**
     * Only the primary's trackType is returned; the secondary is never consulted.
     */
    public int getPriority() {
        MediaRenderer primaryRenderer = (MediaRenderer) this.primary;
        BaseMediaRenderer castedRenderer = (BaseMediaRenderer) primaryRenderer;
        return castedRenderer.trackType;
    }

    /**
     * A null renderer or one without a stream can always be reused.
     */
    public boolean canReuseRenderer(PeriodHolder period, MediaRenderer renderer) {
        int trackIndex = this.trackIndex;

        if (renderer == null) {
            return true;
        } else {
            TrackStream streamFromPeriod = period.sampleStreams[trackIndex];
            BaseMediaRenderer castedRenderer = (BaseMediaRenderer) renderer;
            TrackStream streamFromRenderer = castedRenderer.stream;

            // A renderer already reading this period's stream can go on when it has read to the
            // end, or when the same stream continues into a prepared next period and the renderer
            // is a FinalPositionRenderer or MetadataRenderer or has read past that period's start.
            if (streamFromRenderer != null) {
                if (streamFromRenderer == streamFromPeriod) {
                    if (streamFromPeriod == null) {
                        return true;
                    }

                    if (castedRenderer.hasReadStreamToEnd()) {
                        return true;
                    }

                    PeriodHolder periodSequence = period.next;
                    if (period.info.followedBySameStream && periodSequence != null && periodSequence.prepared) {
                        boolean isTransitionType = renderer instanceof FinalPositionRenderer
                                || renderer instanceof MetadataRenderer
                                || castedRenderer.readingPositionUs >= periodSequence.getStartPositionRendererTime();
                        if (isTransitionType) {
                            return true;
                        }
                    }
                }

                // Otherwise the renderer is reusable only if some later period holds its stream at
                // trackIndex; e.g. a stream found two periods ahead returns true, and reaching the
                // end of the chain returns false.
                for (PeriodHolder currentPeriod = period.next; currentPeriod != null; currentPeriod = currentPeriod.next) {
                    if (Objects.equals(currentPeriod.sampleStreams[trackIndex], castedRenderer.stream)) {
                        return true;
                    }
                }
                return false;
            }
        }

        return true;
    }

    /**
     * True when every active renderer has ended, and an inactive primary counts as done. e.g. an
     * ended primary with an active secondary that has not ended gives false. The non-short-circuit
     * & calls isEnded on the secondary either way.
     */
    public boolean isReady() {
        MediaRenderer primaryRenderer = (MediaRenderer) this.primary;
        MediaRenderer secondaryRenderer = (MediaRenderer) this.secondary;
        boolean primaryReady = !isActive(primaryRenderer) || primaryRenderer.isEnded();

        return secondaryRenderer != null && isActive(secondaryRenderer)
                ? primaryReady & secondaryRenderer.isEnded()
                : primaryReady;
    }

    public boolean isTransitioning() {
        int transitionType = this.transitionType;
        return transitionType == 2 || transitionType == 4 || transitionType == 3;
    }

    /**
     * True when the renderer reading period's stream is the primary under type 2 or 4, or the
     * secondary under type 3.
     */
    public boolean hasPendingSwitch(PeriodHolder period) {
        int transitionType = this.transitionType;
        boolean isType2OrType4 = transitionType == 2 || transitionType == 4;
        boolean isPrimary = isType2OrType4 && (this.findRenderer(period) == (MediaRenderer) this.primary);
        boolean isType3AndSecondary = this.transitionType == 3 && (this.findRenderer(period) == (MediaRenderer) this.secondary);

        return isPrimary || isType3AndSecondary;
    }

    public boolean hasRenderer(PeriodHolder period) {
        return this.findRenderer(period) != null;
    }

    /**
     * Reports whether the current renderer is active: the primary for types 0, 2 and 4, and the
     * secondary for any other value.
     */
    public boolean isPlayingOrReady() {
        int transitionType = this.transitionType;
        if (transitionType == 0 || transitionType == 2 || transitionType == 4) {
            return isActive((MediaRenderer) this.primary);
        } else {
            MediaRenderer secondaryRenderer = (MediaRenderer) this.secondary;
            return ((BaseMediaRenderer) secondaryRenderer).state != 0;
        }
    }

    /**
     * Resets the chosen renderer only when its pending flag is set, and that renderer must already
     * be disabled (state 0) or checkState throws.
     */
    public void releasePending(boolean isPrimary) {
        if (isPrimary) {
            if (this.primaryPendingRelease) {
                BaseMediaRenderer primaryRenderer = (BaseMediaRenderer) (MediaRenderer) this.primary;
                Assertions.checkState(primaryRenderer.state == 0);
                primaryRenderer.formatHolder.clear();
                primaryRenderer.onReset();
                this.primaryPendingRelease = false;
            }
        } else if (this.secondaryPendingRelease) {
            MediaRenderer secondaryRenderer = (MediaRenderer) this.secondary;
            BaseMediaRenderer secondaryRenderer2 = (BaseMediaRenderer) secondaryRenderer;
            Assertions.checkState(secondaryRenderer2.state == 0);
            secondaryRenderer2.formatHolder.clear();
            secondaryRenderer2.onReset();
            this.secondaryPendingRelease = false;
        }
    }

    /**
     * Result codes: 1 means nothing more to do, 3 means the stream was replaced, and 0 means
     * waiting for the renderer to end. It returns 1 early for a null or inactive renderer, for the
     * renderer that transitionType protects, and for a track still selected with an unchanged
     * stream.
     */
    public int updateRenderer(MediaRenderer renderer, PeriodHolder period, TrackSelectorResult trackSelections, PlaybackClock playbackCallback) {
        TrackStream[] streams = period.sampleStreams;
        MediaRenderer primaryRenderer = (MediaRenderer) this.primary;
        int trackIndex = this.trackIndex;

        if (renderer == null || !isActive(renderer)) {
            return 1;
        }

        if (renderer == primaryRenderer && (this.transitionType == 2 || this.transitionType == 4)) {
            return 1;
        }

        if (renderer == (MediaRenderer) this.secondary && this.transitionType == 3) {
            return 1;
        }

        BaseMediaRenderer castedRenderer = (BaseMediaRenderer) renderer;
        TrackStream streamFromRenderer = castedRenderer.stream;
        TrackStream streamFromPeriod = streams[trackIndex];

        boolean streamChanged = streamFromRenderer != streamFromPeriod;
        boolean hasTrackSelection = trackSelections.isRendererEnabled(trackIndex);

        if (hasTrackSelection && !streamChanged) {
            return 1;
        }

        // A stream that is not final is swapped in place for the period's stream with the
        // selection's formats, and the renderer stays enabled.
        if (!castedRenderer.streamIsFinal) {
            TrackChoice currentSelection = ((TrackChoice[]) trackSelections.selections)[trackIndex];
            // No selection gives an empty format array; e.g. a selection of length 2 gives two
            // formats.
            TrackFormat[] formats = new TrackFormat[currentSelection != null ? currentSelection.length() : 0];

            for (int i = 0; i < formats.length; i++) {
                currentSelection.getClass();
                formats[i] = currentSelection.getFormat(i);
            }

            TrackStream streamFromPeriod2 = streams[trackIndex];
            // The period's slot must be non-null here, since getClass on null throws
            // NullPointerException.
            streamFromPeriod2.getClass();

            castedRenderer.replaceStream(
                formats,
                streamFromPeriod2,
                period.getStartPositionRendererTime(),
                period.rendererOffset,
                period.info.id);
            return 3;
        }

        // A final stream has to play out, so the caller is told to wait until the renderer has
        // ended.
        if (!renderer.isEnded()) {
            return 0;
        }

        this.releaseRenderer(renderer, playbackCallback);

        // The disabled renderer is reset only when its track is deselected or a transition is in
        // progress; otherwise it stays disabled without a reset.
        if (!hasTrackSelection || this.isTransitioning()) {
            this.releasePending(renderer == primaryRenderer);
        }

        return 1;
    }

    /**
     * Resets whichever of the two renderers is disabled, subject to that renderer's pending flag.
     */
    public void releaseInactive() {
        if (!isActive((MediaRenderer) this.primary)) {
            this.releasePending(true);
        }

        MediaRenderer secondaryRenderer = (MediaRenderer) this.secondary;
        if (secondaryRenderer != null && !isActive(secondaryRenderer)) {
            this.releasePending(false);
        }
    }

    /**
     * Starts at most one renderer per call: the primary when it is enabled and the type is not 4,
     * otherwise the secondary when it is enabled and the type is not 3.
     */
    public void startRenderers() {
        BaseMediaRenderer primaryRenderer = (BaseMediaRenderer) (MediaRenderer) this.primary;

        if (primaryRenderer.state == 1 && this.transitionType != 4) {
            Assertions.checkState(primaryRenderer.state == 1);
            primaryRenderer.state = 2;
            primaryRenderer.onStarted();
            return;
        }

        MediaRenderer secondaryRenderer = (MediaRenderer) this.secondary;
        if (secondaryRenderer != null) {
            BaseMediaRenderer secondaryRenderer2 = (BaseMediaRenderer) secondaryRenderer;

            if (secondaryRenderer2.state == 1 && this.transitionType != 3) {
                Assertions.checkState(secondaryRenderer2.state == 1);
                secondaryRenderer2.state = 2;
                secondaryRenderer2.onStarted();
            }
        }
    }
}
