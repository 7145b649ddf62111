package X;

import androidx.compose.material3.adaptive.layout.ExtendedPaneScaffoldPaneScope;
import androidx.compose.material3.adaptive.layout.PaneKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/**
 * R8 name of Material 3 adaptive's PaneKt; {@code a} is {@code AnimatedPane(modifier, enterTransition,
 * exitTransition, boundsAnimationSpec, content)}, each null argument taking its default.
 */
public final class a0_2 {
    private a0_2() {
    }

    public static void a(ExtendedPaneScaffoldPaneScope scope, Modifier modifier, Object enterTransition,
            Object exitTransition, Object boundsAnimationSpec, Function3 content, Composer composer, int changed) {
        // The served version has a drag-to-resize handle before the content: it takes its default, and
        // only the scope's changed bits are handed on (the others are compared afresh).
        PaneKt.AnimatedPane(scope, modifier, null, null, null, null, content, composer, changed & 0xE, modifier == null ? 0b11111 : 0b11110);
    }
}
