package V;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * R8 name of Material 3's AppBarKt. {@code d} is {@code TopAppBar(title, modifier, navigationIcon,
 * actions, expandedHeight, windowInsets, colors, scrollBehavior)}, forwarded to {@link AppBarsKt#topAppBar}
 * with the caller's default mask. {@code c} is its private {@code TopTitleAlphaEasing}
 * ({@code CubicBezierEasing(.8f, 0f, .8f, .15f)}), whose {@code transform} R8 calls {@code a}: the
 * two-row top bar's title alpha (app.ai.suggestions.ActionWrapper kind 14).
 */
public final class y_2 {
    public static final TitleEasing c = new TitleEasing(new CubicBezierEasing(0.8f, 0f, 0.8f, 0.15f));

    private y_2() {
    }

    public static void d(Function2 title, Modifier modifier, Function2 navigationIcon, Function3 actions,
            float expandedHeight, WindowInsets windowInsets, TopAppBarColors colors,
            TopAppBarScrollBehavior scrollBehavior, Composer composer, int changed, int defaults) {
        AppBarsKt.topAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors,
                scrollBehavior, defaults, composer, 0);
    }

    /**
     * The timeline's top bar with its navigation icon (app/flow2/CalendarTopBar.kt), the same
     * parameters as {@link #d}: read as the same {@code TopAppBar}.
     */
    public static void a(Function2 title, Modifier modifier, Function2 navigationIcon, Function3 actions,
            float expandedHeight, WindowInsets windowInsets, TopAppBarColors colors,
            TopAppBarScrollBehavior scrollBehavior, Composer composer, int changed, int defaults) {
        d(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, scrollBehavior, composer,
                changed, defaults);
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
