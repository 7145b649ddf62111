/*
 * Resumption state for EditorViewModel.persistTask: on resume it saves the result and re-enters
 * persistTask with null and itself.
 */
package app.ui.content;

public final class PersistTaskContinuation extends a9.ContinuationImpl {
    public EditorViewModel L$0;
    public Object L$1;
    public Object L$2;
    public final EditorViewModel this$0;
    public int label;
    public Object result;

    public PersistTaskContinuation(EditorViewModel editorViewModel, a9.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = editorViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing with Integer.MIN_VALUE sets only the sign bit, so label 1 becomes -2147483647 and
        // keeps its low bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.persistTask(null, this);
    }
}
