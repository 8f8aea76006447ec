package anim;

import android.view.animation.Interpolator;

/** Steps instead of fading: 0 before the given fraction of each run, 1 from there on. */
public class BlinkInterpolator implements Interpolator {
    private final float threshold;

    public BlinkInterpolator(float threshold) {
        this.threshold = threshold;
    }

    @Override
    public float getInterpolation(float input) {
        return input < threshold ? 0.0f : 1.0f;
    }
}
