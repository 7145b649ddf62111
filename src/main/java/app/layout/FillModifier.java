package app.layout;

import androidx.compose.ui.Modifier;

/** The empty {@code Modifier} (its companion) under the name app/ui3's Java lambdas start their chains from. */
public final class FillModifier {
    public static final Modifier modifier = Modifier.Companion;

    private FillModifier() {
    }
}
