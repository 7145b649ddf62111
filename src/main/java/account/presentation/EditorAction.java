package account.presentation;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.help.ui.HelpComposables;

/**
 * The title that app.help.ui.HelpScreenContent kind 1 (the editor card's bar, whose action copies the
 * card's list: app.ai.suggestions.ComposableSlotLambda kind 9) shows; in no file, and no builder of that
 * kind stands in the tree. Written over the troubleshooting log's title (the bar of the same kind of
 * list), as its own text stands nowhere.
 */
public final class EditorAction {
    public static final ComposableLambda CONTENT = ComposableLambdaKt.composableLambdaInstance(-1201458233, false, HelpComposables.TROUBLESHOOTING);

    private EditorAction() {
    }
}
