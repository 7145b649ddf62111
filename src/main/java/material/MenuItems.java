/*
 * A static pass-through from a caller holding the composer to Material 3's DropdownMenuItem.
 */
package material;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Material 3's {@code DropdownMenuItem} under the name app.ui2.ComposeContentLambda's kinds call it by, the composer in hand. */
public final class MenuItems {
    /**
     * Private, so the class is never instantiated and menuItem is reached statically.
     */
    private MenuItems() {
    }

    public static void menuItem(Function2 text, Function0 onClick, Modifier modifier, Function2 leadingIcon,
            Function2 trailingIcon, boolean enabled, MenuItemColors colors, PaddingValues contentPadding,
            MutableInteractionSource interactionSource, Composer composer, int changed, int defaults) {
        // All twelve arguments reach AndroidMenu_androidKt.DropdownMenuItem in order and
        // unchanged, so the changed and defaults masks must follow that function's own parameter
        // layout.
        androidx.compose.material3.AndroidMenu_androidKt.DropdownMenuItem(text, onClick, modifier, leadingIcon,
                trailingIcon, enabled, colors, contentPadding, interactionSource, composer, changed, defaults);
    }
}
