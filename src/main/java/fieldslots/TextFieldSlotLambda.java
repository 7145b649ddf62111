package fieldslots;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import app.ui3.InputViewUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The slots of the AI planner prompt field's decoration (app.ai.suggestions.PromptDecorationBox), an
 * R8 lambda group in no file, written from that caller: kind 2 the hint over the input's state and
 * the text style ({@link TextFieldSlotsKt#PromptHint}), kind 3 the container over the interaction
 * source and the colours ({@link TextFieldSlotsKt#PromptFieldContainer}).
 */
public final class TextFieldSlotLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public TextFieldSlotLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (this.kind) {
            case 2:
                TextFieldSlotsKt.PromptHint((InputViewUiState) this.first, (TextStyle) this.second, composer, 0);
                break;
            case 3:
                TextFieldSlotsKt.PromptFieldContainer((InteractionSource) this.first, (TextFieldColors) this.second, composer, 0);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
