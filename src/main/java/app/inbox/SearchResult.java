package app.inbox;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/**
 * The inbox widget's themed body (app.inbox.PaywallContentLambda variant 0 builds it,
 * {@code SearchResult(flow, darkTheme, onChange)}, inside the widgets' theme): a restart lambda of the
 * tree's {@code AppUiHelpers.showInboxWidget}, in no file under this name; written from that caller.
 */
public final class SearchResult implements Function2<Composer, Integer, Unit> {
    public final Flow flow;
    public final boolean darkTheme;
    public final Function1 onChange;

    public SearchResult(final Flow flow, final boolean darkTheme, final Function1 onChange) {
        this.flow = flow;
        this.darkTheme = darkTheme;
        this.onChange = onChange;
    }

    @Override
    public Unit invoke(final Composer composer, final Integer changed) {
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            app.ui4.AppUiHelpers.showInboxWidget(this.flow, this.darkTheme, this.onChange, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
