/*
 * Renders a header area with two layouts chosen by the runtime type of the given ChatSource. For
 * onSwipeRefresh, it shows a title section whose top padding and height come from the two padding
 * values. Any other source gets a card-colored surface built from
 * TroubleshootComposables.errorLambda, a TroubleshootLayout body over the state, action list and
 * selected-task state, and a TopBarActions slot that runs onRetry.
 */
package app.ui3;

import app.ai.suggestions.CardTitleSection;
import app.compose.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.layout.FillModifier;
import app.layout.PaddingKt;
import app.layout.SizeKt;
import androidx.compose.material3.TopAppBarColors;
import app.media2.CardDefaults;
import androidx.compose.material3.ColorScheme;
import app.media2.ColorSchemeKey;
import app.media2.SurfaceKt;
import app.ui2.TroubleshootLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import planner.task.Task;

public final class TroubleshootSpacer implements Function2<Composer, Integer, Unit> {
    /**
     * Added to a fixed 32 for the title section's top padding in the onSwipeRefresh case.
     */
    public final float $topPadding;
    /**
     * Used as the fixed height of the title section in the onSwipeRefresh case, not as padding.
     */
    public final float $bottomPadding;
    public final Function1<Task, Unit> $actionList;
    /**
     * Shared Task state handed to TroubleshootLayout, which may read or update it.
     */
    public final MutableState<Task> $onClick;
    public final ChatSource $state;
    public final Function0<Unit> onRetry;

    public TroubleshootSpacer(ChatSource state, float topPadding, float bottomPadding, Function1<Task, Unit> actionList, MutableState<Task> onClick, Function0<Unit> onRetry) {
        this.$state = state;
        this.$topPadding = topPadding;
        this.$bottomPadding = bottomPadding;
        this.$actionList = actionList;
        this.$onClick = onClick;
        this.onRetry = onRetry;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        Composer composer2 = composer;
        // When the low two bits of the changed flags are 2 and the composer may skip, this
        // invocation returns without recomposing.
        if ((num.intValue() & 3) == 2) {
            Composer composerImpl = composer2;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        ChatSource chatSource = $state;
        // The two layouts use separate replaceable groups with distinct keys, so switching source
        // type replaces one layout with the other instead of patching it.
        if (chatSource instanceof onSwipeRefresh) {
            Composer composerImpl2 = composer2;
            composerImpl2.startReplaceableGroup(2049735089);
            // Builds the title layout: full width, then top padding of `$topPadding + 32`, start
            // padding 16, and height `$bottomPadding`. For example, topPadding 8 and bottomPadding
            // 56 give 40 units of top space and a 56-unit-tall title.
            CardTitleSection.TitleSection(SizeKt.height(PaddingKt.paddingStart(PaddingKt.padding(SizeKt.fillMaxWidth(FillModifier.modifier, 1.0f), 0.0f, $topPadding + 32, 0.0f, 0.0f, 13), 16, 0.0f, 2), $bottomPadding), 0L, composerImpl2, 0, 0);
            composerImpl2.endReplaceableGroup();
        } else {
            Composer composerImpl3 = composer2;
            composerImpl3.startReplaceableGroup(2047783980);
            float surfaceElevation = CardDefaults.elevation;
            // Card colors start from the scheme's surface color, with the remaining color
            // arguments passed as zero.
            TopAppBarColors cardColors = CardDefaults.cardColors(CardDefaults.surface((ColorScheme) composerImpl3.consume(ColorSchemeKey.LocalColorScheme)), 0L, 0L, 0L, 0L, 0L, composerImpl3, 62);
            // Slot order matters: errorLambda first, then the TroubleshootLayout body, then the
            // TopBarActions retry slot, and finally the card colors.
            SurfaceKt.Surface(TroubleshootComposables.errorLambda, null, ComposableLambdaKt.composableLambda(-474654918, new TroubleshootLayout($state, $actionList, $onClick), composerImpl3), ComposableLambdaKt.composableLambda(-1152774685, new TopBarActions(onRetry), composerImpl3), 0.0f, null, cardColors, null, composerImpl3, 3462, 178);
            composerImpl3.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
