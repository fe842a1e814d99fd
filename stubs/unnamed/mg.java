package unnamed;

import com.google.android.material.progressindicator.BaseProgressIndicatorSpec;

/**
 * Material's BaseProgressIndicatorSpec under the short name the copies use, over the served spec:
 * b whether the indicator is wavy, o and p the progress range of full wave amplitude.
 */
public final class mg {
    public final BaseProgressIndicatorSpec spec;
    public final float o;
    public final float p;

    public mg(BaseProgressIndicatorSpec spec) {
        this.spec = spec;
        this.o = spec.waveAmplitudeRampProgressMin;
        this.p = spec.waveAmplitudeRampProgressMax;
    }

    public boolean b(boolean determinate) {
        return spec.hasWavyEffect(determinate);
    }
}
