/*
 * Resumption state for the static EditorViewModel.updateSubtask, with slots for the view model, a
 * TaskSuggestionViewEntity, an EventClickLambda and further values. On resume it stores the
 * result, sets the sign bit of label and calls updateSubtask with the view model, null and itself.
 */
package app.ui.content;

public final class UpdateSubtaskContinuation extends a9.ContinuationImpl {
    public EditorViewModel L$0;
    public app.tasks.TaskSuggestionViewEntity L$1;
    public Ha.u0_2 L$2;
    public Object L$3;
    public EventClickLambda L$4;
    public D6.m_2 L$5;
    public final EditorViewModel this$0;
    public int label;
    public Object result;

    public UpdateSubtaskContinuation(EditorViewModel editorViewModel, a9.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = editorViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return EditorViewModel.updateSubtask(this.this$0, null, this);
    }
}
