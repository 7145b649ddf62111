package app.settings;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Animation's {@code AnimatedContent(targetState, ...)} as the settings detail pane (PremiumPaneLambda,
 * Kotlin that hands the composer on by hand) calls it: the language lets only Java pass it on.
 */
public final class AnimatedContentCall {
    private AnimatedContentCall() {
    }

    public static void AnimatedContent(Object targetState, Modifier modifier, Function1 transitionSpec,
            Alignment contentAlignment, String label, Function1 contentKey, Function4 content, Composer composer,
            int changed, int defaults) {
        AnimatedContentKt.AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey,
                content, composer, changed, defaults);
    }
}
