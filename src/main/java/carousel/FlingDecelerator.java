/*
 * Exponential decay model driven by minVelocity and deceleration, both 0 after either constructor,
 * so set them before use. L scales a velocity by e^(seconds*deceleration), P adds the integral of
 * that curve to a start value, q gives nanoseconds until a speed decays to minVelocity, and r
 * returns minVelocity.
 */
package carousel;

import q.X_2;
import q.Y_2;

import r.B_2;

public final class FlingDecelerator implements B_2 {

    public float minVelocity;

    public float deceleration;

    public FlingDecelerator() {}

    @Override
    public float B(float velocity, float velocityEstimate) {
        // At or below the threshold, the input velocity is returned unchanged.
        if (Math.abs(velocityEstimate) <= this.minVelocity) {
            return velocity;
        }

        double offset = Math.log(Math.abs(this.minVelocity / velocityEstimate));
        float lngCurve = this.deceleration;
        // The deceleration factors inside the exponent cancel, so the exponential equals
        // |minVelocity/velocityEstimate|.
        return velocityEstimate / lngCurve * (float) Math.exp(lngCurve * (offset / lngCurve * 1000) / 1000.0F)
                + (velocity - velocityEstimate / lngCurve);
    }

    @Override
    public float L(float velocityY, long playTimeNanos) {
        // Integer division truncates to whole milliseconds first, so 1,999,999 ns counts as 1 ms.
        long playTimeInMs = playTimeNanos / 1_000_000L;
        float playTimeInS = playTimeInMs / 1_000.0F;
        float power = playTimeInS * this.deceleration;
        return velocityY * (float) Math.exp(power);
    }

    @Override
    public float P(float velocityY, float velocityLeftY, long playTimeNanos) {
        long playTimeMs = playTimeNanos / 1_000_000L;
        float lngCurve = this.deceleration;
        // At zero play time the exponential is 1, so the result equals velocityY.
        return velocityLeftY / lngCurve * (float) Math.exp(lngCurve * playTimeMs / 1_000.0F)
                + (velocityY - velocityLeftY / lngCurve);
    }
    @Override
    public long q(float velocity) {
        float abs = Math.abs(velocity);
        float f = (float) Math.log(this.minVelocity / abs) * 1000.0f;
        // For example, minVelocity 50, velocity 500 and deceleration -2 give ln(0.1)*1000 =
        // -2302.6. Dividing by -2 gives 1151.3, truncated to 1151 ms, which becomes 1,151,000,000
        // ns.
        return ((long) (f / this.deceleration)) * 1000000;
    }

    @Override
    public float r() {
        return this.minVelocity;
    }

    public X_2 getSplineFlingInfo(float initialVelocity) {
        double durationSeconds = getSplineFlingDuration(initialVelocity);
        float distancePixels = (float) (Math.exp((Y_2.a / (Y_2.a - 1.0d)) * durationSeconds) * (double) (this.minVelocity * this.deceleration));
        return new X_2(initialVelocity, distancePixels, (long) (1000.0d * Math.exp(durationSeconds / (Y_2.a - 1.0d))));
    }

    public double getSplineFlingDuration(float velocity) {
        float[] table = q.b_2.a;
        return Math.log((double) (0.35f * Math.abs(velocity)) / (this.minVelocity * this.deceleration));
    }

    public FlingDecelerator(int i) {}

}
