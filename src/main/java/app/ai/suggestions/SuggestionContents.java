package app.ai.suggestions;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The AI planner input bar's singleton slot contents (an R8 ComposableSingletons holder in no file),
 * written from their caller: {@code buttonContent} is the picture button's icon
 * (VisibilityContent kind 0), {@code app.inputbar.InputBarPartsKt.PictureButtonIcon}.
 */
public final class SuggestionContents {
    public static final Function2<Composer, Integer, Unit> buttonContent = (composer, changed) -> {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            app.inputbar.InputBarPartsKt.PictureButtonIcon(composer, 0);
        }
        return Unit.INSTANCE;
    };

    private SuggestionContents() {
    }
}
