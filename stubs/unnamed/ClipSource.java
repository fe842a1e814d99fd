package unnamed;

/**
 * Stand-in for a library callback interface that the first commit's copies name (appcompat, core
 * and Material internals, not public under this form): the methods MultiTypeHolder implements.
 */
public interface ClipSource {
    int getFlags2();

    android.content.ClipData getClip2();

    android.view.ContentInfo getContentInfo();

    int getSource2();
}
