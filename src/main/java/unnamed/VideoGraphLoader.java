/*
 * Loads a media3 video graph factory by reflection, passing its constructor a
 * FrameProcessorFactory, and runs initialize on the result.
 */
package unnamed;

public final class VideoGraphLoader {
    public final FrameProcessorFactory provider = new FrameProcessorFactory();

    public final void initialize() {

        VideoGraphLoader videoGraphLoader;
        try {
            // Any failure here, the cast to VideoGraphLoader included, is rethrown as
            // IllegalStateException.
            videoGraphLoader = (VideoGraphLoader) Class.forName("androidx.media3.effect.SingleInputVideoGraph$Factory").getConstructor(new Class[]{FrameProcessorFactory.class}).newInstance(this.provider);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        videoGraphLoader.initialize();
    }
}
