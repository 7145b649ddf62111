/*
 * Resumption state for EditorViewModel.updateTaskWithRecurrence, with a Task slot and two untyped
 * slots. On resume it stores the result, sets the sign bit of label and re-enters that method with
 * two nulls and itself.
 */
package app.ui.content;

public final class UpdateTaskWithRecurrenceContinuation extends a9.ContinuationImpl {
    public EditorViewModel L$0;
    public planner.task.Task L$1;
    public Object L$2;
    public Object L$3;
    public final EditorViewModel this$0;
    public int label;
    public Object result;

    public UpdateTaskWithRecurrenceContinuation(EditorViewModel editorViewModel, a9.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = editorViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateTaskWithRecurrence(null, null, this);
    }
}
