package V;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;

/**
 * R8 name of Material 3's AppBarKt. {@code c} is its private {@code TopTitleAlphaEasing}
 * ({@code CubicBezierEasing(.8f, 0f, .8f, .15f)}), whose {@code transform} R8 calls {@code a}: the
 * two-row top bar's title alpha (app.ai.suggestions.ActionWrapper kind 14).
 */
public final class y_2 {
    public static final TitleEasing c = new TitleEasing(new CubicBezierEasing(0.8f, 0f, 0.8f, 0.15f));

    private y_2() {
    }

    /** The easing under R8's member name. */
    public static final class TitleEasing {
        private final Easing easing;

        TitleEasing(Easing easing) {
            this.easing = easing;
        }

        public float a(float fraction) {
            return easing.transform(fraction);
        }
    }
}
