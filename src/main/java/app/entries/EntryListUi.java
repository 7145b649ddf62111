package app.entries;

import androidx.compose.runtime.Composer;
import java.util.List;

/**
 * The troubleshooting log's entry list as app.ai.suggestions.ComposableSlotLambda kind 6 calls it,
 * with the composer by hand (Kotlin cannot pass it to a composable): {@link EntryListKt#EntryRows}.
 */
public final class EntryListUi {
    private EntryListUi() {
    }

    public static void EntryList(List<?> entries, Composer composer, int changed) {
        EntryListKt.EntryRows(entries, composer, changed);
    }
}
