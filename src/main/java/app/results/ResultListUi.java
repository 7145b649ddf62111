package app.results;

import androidx.compose.runtime.Composer;
import java.util.List;

/**
 * A list's results as app.ai.suggestions.ComposableSlotLambda kind 10 calls it (in a scaffold's padded column,
 * the first 50), with the composer by hand (Kotlin cannot pass it to a composable): {@link ResultListKt#ResultRows}.
 */
public final class ResultListUi {
    private ResultListUi() {
    }

    public static void ResultList(List<?> results, Composer composer, int changed) {
        ResultListKt.ResultRows(results, composer, changed);
    }
}
