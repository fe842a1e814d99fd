package unnamed;

/** Stand-in for media3's VideoFrameProcessor.Factory that VideoGraphLoader hands to the effect module's video graph factory (media3-effect is not on the class path). */
public class FrameProcessorFactory {
}
