package app.ai.suggestions;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * The example card under the name and shape the tree's Java lambdas call it (app.ai.suggestions.LazyItemContent
 * kind 0, app.ui.content.ActionHandler): {@link ExampleLambdaKt#ExampleCard}, whose default mask R8 folded
 * into the call, so a null modifier stands for the default.
 */
public final class ExampleTasks {
    private ExampleTasks() {
    }

    public static void ExampleCard(Modifier modifier, ExampleItem example, boolean enabled, Function1 onClick,
                                   Composer composer, int changed) {
        ExampleLambdaKt.ExampleCard(modifier, example, enabled, onClick, composer, changed, modifier == null ? 1 : 0);
    }
}
