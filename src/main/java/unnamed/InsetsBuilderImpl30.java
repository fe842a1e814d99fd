/*
 * Builds window insets on top of a platform WindowInsets.Builder. The setters write straight into
 * the builder, and buildInsets turns it into an en3 and then copies in the state kept by the
 * InsetsConsumer base.
 */
package unnamed;

import android.view.WindowInsets;

public class InsetsBuilderImpl30 extends InsetsConsumer
{
    public final WindowInsets.Builder builder;

    public InsetsBuilderImpl30() { builder = PlatformInsets.createBuilder(); }
    /**
     * Starts from the given insets' platform form when g() returns one, otherwise from an empty
     * builder.
     */
    public InsetsBuilderImpl30(en3 insets) {
        super(insets);

        WindowInsets insets1 = insets.g();
        builder = insets1 != null ? PlatformInsets.createBuilder(insets1) : PlatformInsets.createBuilder(); }

    @Override
    public en3 buildInsets()
    {
        // applyInsets runs before build(), so anything it writes to the builder is included. The
        // per-type insets, system rects and gesture rects are then copied onto the result, and the
        // cutout is set to null.
        applyInsets();
        en3 compat = en3.h(null, builder.build());
        Insets[] typeInsets = this.insetsByType;
        compat.a.setInsets(typeInsets);
        compat.a.setDisplayCutout(null);
        compat.a.setSystemRects(systemRects);
        compat.a.setGestureRects(gestureRects);
        return compat; }

    @Override
    public void setCaptionInsets(Insets captionInsets) {
        WindowInsetsBuilders.setCaptionInsets(builder, captionInsets.e()); }

    @Override
    public void setVisibleInsets(Insets visibleInsets) {
        WindowInsetsBuilders.setVisibleInsets(builder, visibleInsets.e()); }

    @Override
    public void setSystemGestureInsets(Insets systemGestureInsets) {
        WindowInsetsBuilders.setSystemGestureInsets(builder, systemGestureInsets.e()); }

    @Override
    public void setSystemInsets(Insets systemInsets) {
        WindowInsetsBuilders.setSystemInsets(builder, systemInsets.e()); }

    @Override
    public void setMandatorySystemGestureInsets(Insets mandatorySystemGestureInsets) {
        WindowInsetsBuilders.setMandatorySystemGestureInsets(builder, mandatorySystemGestureInsets.e()); }
}
