/*
 * Resumption state for EditorViewModel.updateSubtaskRecord, with a slot typed
 * EditorSubtaskViewEntity. On resume it saves the result, sets the sign bit of label and re-enters
 * updateSubtaskRecord with two nulls and itself.
 */
package app.ui.content;

public final class UpdateSubtaskRecordContinuation extends a9.ContinuationImpl {
    public EditorViewModel L$0;
    public Object L$1;
    public EditorSubtaskViewEntity L$2;
    public final EditorViewModel this$0;
    public int label;
    public Object result;

    public UpdateSubtaskRecordContinuation(EditorViewModel editorViewModel, a9.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = editorViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateSubtaskRecord(null, null, this);
    }
}
