package app.inbox

import kotlinx.coroutines.flow.Flow

/**
 * The inbox widget's content lambda under the name app.inbox.AppStartupInitializer builds it by,
 * `WidgetContentLambda(0, flow, widgetRepository)`: the tree's [PaywallContentLambda] of the same
 * (kind, flow, repository) shape. R8's one repository class is two here: the widget repository
 * hands its task repository ([J8.WidgetRepository.delegate]) with its preferences, which the
 * content reads for the theme.
 */
fun WidgetContentLambda(kind: Int, flow: Flow<*>, repository: J8.WidgetRepository): PaywallContentLambda =
    PaywallContentLambda(kind, flow, repository.delegate.also { it.preferences = repository.preferences })
