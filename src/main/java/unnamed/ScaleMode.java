/*
 * Lists three aspect-ratio scaling modes, fit, fill and balanced, in that ordinal order.
 */
package unnamed;

public enum ScaleMode {
     SCALE_ASPECT_FIT,
     SCALE_ASPECT_FILL,
    SCALE_ASPECT_BALANCED
}
