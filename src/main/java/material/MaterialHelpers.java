package material;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Invented name of Material 3's IconButtonKt: {@code iconButton} is {@code IconButton(onClick, modifier, enabled, colors, interactionSource, shape, content)}. */
public final class MaterialHelpers {
    private MaterialHelpers() {
    }

    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, Shape shape, Function2 content, Composer composer, int changed, int defaults) {
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, shape, content, composer, changed, defaults);
    }

    /** {@code remember { SnackbarHostState() }} past its slot read (the timeline screen's, AppUtils.homeScreen): {@link ComposerSteps#rememberSnackbarState}. */
    public static androidx.compose.material3.SnackbarHostState newSnackbarHostState(Composer composer) {
        return ComposerSteps.rememberSnackbarState(composer);
    }

    /** The next remembered slot after the group in hand (the timeline screen's): {@link ComposerSteps#nextGroupSlot}. */
    public static Object nextRememberedValue(int key, Composer composer, boolean isNode) {
        return ComposerSteps.nextGroupSlot(key, composer, isNode);
    }
}
