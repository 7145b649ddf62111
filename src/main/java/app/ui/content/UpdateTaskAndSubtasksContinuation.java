/*
 * Resumption state for EditorViewModel.updateTaskAndSubtasks, with slots typed
 * EditorTaskViewEntity, Task and Iterator. On resume it saves the result, sets the sign bit of
 * label and re-enters that method with two nulls and itself.
 */
package app.ui.content;

public final class UpdateTaskAndSubtasksContinuation extends a9.ContinuationImpl {
    public EditorViewModel L$0;
    public EditorTaskViewEntity L$1;
    public planner.task.Task L$2;
    public java.util.Iterator L$3;
    public final EditorViewModel this$0;
    public int label;
    public Object result;

    public UpdateTaskAndSubtasksContinuation(EditorViewModel editorViewModel, a9.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = editorViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateTaskAndSubtasks(null, null, this);
    }
}
