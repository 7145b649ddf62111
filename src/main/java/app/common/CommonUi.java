package app.common;

import androidx.compose.runtime.Composer;
import app.search.SymbolsSearchViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The symbol picker as the symbols route (app/ui2/ComposeContentLambda.kt kind 20) calls it, with the
 * composer in hand: `CommonUi.screen(null, onLocked, onPicked, composer, 0)`. A forwarder to the
 * written picker, {@link CommonUiKt#symbolPicker} (Java, as Kotlin cannot pass the composer to a
 * composable by hand).
 */
public final class CommonUi {
    private CommonUi() {
    }

    public static void screen(SymbolsSearchViewModel viewModel, Function0<Unit> onOpenPremium, Function1<Object, Unit> onSymbolSelected, Composer composer, int changed) {
        CommonUiKt.symbolPicker(viewModel, onOpenPremium, onSymbolSelected, composer, changed);
    }

    /** {@code Modifier.alpha(alpha)} (app.ui2.ComposeContentLambda kind 7's fading panel). */
    public static androidx.compose.ui.Modifier alpha(androidx.compose.ui.Modifier modifier, float alpha) {
        return androidx.compose.ui.draw.AlphaKt.alpha(modifier, alpha);
    }
}
