/*
 * Resumable frame for EditorViewModel.updateTaskAndSubtasks, chained to the caller's continuation;
 * resuming puts the incoming value in secondResult, leaves firstResult as it was, and calls
 * updateTaskAndSubtasks(null, this).
 */
package app.ui.content;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepBContinuation extends ContinuationImpl {
    public EditorViewModel owner;
    public final EditorViewModel outer;
    public EditorTaskViewEntity step;
    public Object firstResult;
    public int label;
    public Object secondResult;

    public StepBContinuation(EditorViewModel editorViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.outer = editorViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.secondResult = obj;
        // Label 1 becomes -2147483647, with the low bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.outer.updateTaskAndSubtasks(null, this);
    }
}
