package app.ui.content

import app.tasks.TaskSuggestionViewEntity

/**
 * The editor's suggestion click as LazyItemContentLambda kind 0 builds it (`ContentLambda2(viewModel, 0)`; no file
 * holds it): the picked suggestion goes to the view model as TaskSuggestionClicked. Kind 0 is the only one built.
 */
class ContentLambda2(private val viewModel: EditorViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(suggestion: Any?) = viewModel.onAction(TaskSuggestionClicked(suggestion as TaskSuggestionViewEntity))
}
