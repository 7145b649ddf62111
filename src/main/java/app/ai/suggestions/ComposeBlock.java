/*
 * Captures the arguments of a renderResponseList call so that call can be replayed later with a
 * new Composer; invoke casts its first argument to the Composer, ignores the second, and passes
 * every captured value through unchanged.
 */
package app.ai.suggestions;

import app.report.UiHelpersKt;

import java.util.List;

public final class ComposeBlock implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 $enterTransition;
    public final kotlin.jvm.functions.Function0 $exitTransition;
    public final int $groupKey;
    public final kotlin.jvm.functions.Function1 $handler;
    public final List $items;
    public final androidx.compose.ui.Modifier $modifier;
    public final int $salt;

    public ComposeBlock(androidx.compose.ui.Modifier modifier, List list, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, int i, int i2) {
        this.$modifier = modifier;
        this.$items = list;
        this.$handler = function1;
        this.$enterTransition = function0;
        this.$exitTransition = function02;
        this.$groupKey = i;
        this.$salt = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Sets the lowest bit of the stored group key before normalizing it with
        // updateChangedFlags, and the result becomes the changed-flags argument, while $salt goes
        // in as the final argument exactly as stored.
        int changed = runtime.ComposeUtils.updateChangedFlags(this.$groupKey | 1);
        kotlin.jvm.functions.Function0 function0 = this.$exitTransition;
        int i = this.$salt;
        UiHelpersKt.renderResponseList(this.$modifier, this.$items, this.$handler, this.$enterTransition, function0, composer, changed, i);
        return kotlin.Unit.INSTANCE;
    }
}
