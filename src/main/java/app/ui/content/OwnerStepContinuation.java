/*
 * Resumable frame for EditorViewModel.updateTaskAndSubtaskAfterConfirmation, a static method that
 * takes the view model explicitly; resuming stores the value and calls it with outer and this
 * frame.
 */
package app.ui.content;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerStepContinuation extends ContinuationImpl {
    public EditorViewModel owner;
    public final EditorViewModel outer;
    public EditorTaskViewEntity step;
    public Object result;
    public int label;

    public OwnerStepContinuation(EditorViewModel editorViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.outer = editorViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 1 becomes -2147483647 with its low bits intact.
        this.label |= Integer.MIN_VALUE;
        return EditorViewModel.updateTaskAndSubtaskAfterConfirmation(this.outer, this);
    }
}
