package menus;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** An item's menu as app/ui2 ComposableSlotLambda kind 4 calls it (the composer by hand). */
public final class MenuContent {
    private MenuContent() {
    }

    public static void itemMenu(String title, Function0 first, Function0 second, Function0 third, Function0 fourth,
            Composer composer, int changed) {
        ItemMenuKt.itemMenu(title, first, second, third, fourth, composer, 0);
    }
}
