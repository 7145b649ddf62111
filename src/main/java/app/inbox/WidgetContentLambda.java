package app.inbox;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/**
 * The inbox widget's content lambda (AppStartupInitializer wraps {@code WidgetContentLambda(0, flow,
 * widgetRepository)} in a ComposableLambda and provides it). The tree's own body stands in
 * app/inbox/PaywallContentLambda.java (the same (int, Flow, repository) shape; variant 0 themes the
 * widget from the preferences and draws the inbox list through SearchResult, a restart lambda of
 * {@code AppUiHelpers.showInboxWidget}), which cannot compile: its other variants need
 * PaywallSectionLambda (out with app.ui.content.SwitchingLambda), and its theme helper is in no
 * file. Written: kind 0 draws the tree's inbox widget, {@code AppUiHelpers.showInboxWidget(flow,
 * darkTheme, onChecked)}, with the tree's completion callback ({@code StateLambda(repository, 15)}),
 * untinted (the light theme).
 */
public final class WidgetContentLambda implements Function2<Composer, Integer, Unit> {
    public final int kind;
    public final Flow flow;
    public final J8.WidgetRepository repository;

    public WidgetContentLambda(final int kind, final Flow flow, final J8.WidgetRepository repository) {
        this.kind = kind;
        this.flow = flow;
        this.repository = repository;
    }

    @Override
    public Unit invoke(final Composer composer, final Integer changed) {
        app.ui4.AppUiHelpers.showInboxWidget(this.flow, false, new actions.StateLambda(this.repository, 15), composer, 0);
        return Unit.INSTANCE;
    }
}
