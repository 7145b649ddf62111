/*
 * Renders one lazy-list item: invoking it with the item scope, composer and changed mask draws the
 * settings title action row from the context, title, coroutine scope and snackbar host captured at
 * construction. The item scope and the incoming mask are not read.
 */
package app.actions;

import android.content.Context;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import app.ui3.SettingsListRowsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * Kind 5 of the R8 lambda group ActionItem: a lazy item of app.flow.LazyColumnContent kind 1,
 * {@link SettingsListRowsKt#TitleActionRow}. Written from its caller.
 */
public final class ActionItem implements Function3<LazyItemScope, Composer, Integer, Unit> {
    private final Context context;
    private final String title;
    private final CoroutineScope scope;
    private final SnackbarHostState snackbar;
    private final int kind;

    public ActionItem(Context context, String title, CoroutineScope scope, SnackbarHostState snackbar, int kind) {
        this.context = context;
        this.title = title;
        this.scope = scope;
        this.snackbar = snackbar;
        this.kind = kind;
    }

    @Override
    public Unit invoke(LazyItemScope item, Composer composer, Integer changed) {
        // A changed mask of 0 marks every argument as uncertain, so the row checks each one
        // against its last values itself.
        SettingsListRowsKt.TitleActionRow(context, title, scope, snackbar, composer, 0);
        return Unit.INSTANCE;
    }
}
