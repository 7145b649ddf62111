/*
 * Resumption state for EditorViewModel.saveTaskEdits, with slots typed for the view model, a Task
 * and an Iterator. On resume it stores the result, sets the sign bit of label and re-enters
 * saveTaskEdits with null and itself.
 */
package app.ui.content;

public final class SaveTaskEditsContinuation extends a9.ContinuationImpl {
    public EditorViewModel L$0;
    public Object L$1;
    public planner.task.Task L$2;
    public java.util.Iterator L$3;
    public final EditorViewModel this$0;
    public int label;
    public Object result;

    public SaveTaskEditsContinuation(EditorViewModel editorViewModel, a9.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = editorViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveTaskEdits(null, this);
    }
}
