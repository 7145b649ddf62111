/*
 * Resumption state for the static EditorViewModel.saveTaskIfChanged. On resume it stores the
 * result, sets the sign bit of label and calls that method with the owning view model and itself.
 */
package app.ui.content;

public final class SaveTaskIfChangedContinuation extends a9.ContinuationImpl {
    public EditorViewModel L$0;
    public final EditorViewModel this$0;
    public int label;
    public Object result;

    public SaveTaskIfChangedContinuation(EditorViewModel editorViewModel, Y8.Continuation continuation) {
        super(continuation);
        this.this$0 = editorViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return EditorViewModel.saveTaskIfChanged(this.this$0, this);
    }
}
