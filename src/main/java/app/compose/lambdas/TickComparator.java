/*
 * Orders ticks by their minute count via y3.e_2.x; arguments that are not DurationSliderTick fail
 * the casts with ClassCastException.
 */
package app.compose.lambdas;

import java.util.Comparator;

public final class TickComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return y3.e_2.x(((DurationSliderTick) obj).durationInMinutes, ((DurationSliderTick) obj2).durationInMinutes);
    }
}
