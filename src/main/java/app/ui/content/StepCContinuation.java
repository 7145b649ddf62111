/*
 * Resumable frame for EditorViewModel.updateTaskRecurrence, chained to the caller's continuation;
 * resuming stores the incoming value in thirdResult only, leaves firstResult, secondResult and
 * sortKey untouched, then calls updateTaskRecurrence(null, this).
 */
package app.ui.content;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepCContinuation extends ContinuationImpl {
    public EditorViewModel owner;
    public Comparable sortKey;
    public final EditorViewModel outer;
    public Object firstResult;
    public Object secondResult;
    public EditorTaskViewEntity step;
    public Object thirdResult;
    public int label;

    public StepCContinuation(EditorViewModel editorViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.outer = editorViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.thirdResult = obj;
        // Adds the sign bit: label 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        return this.outer.updateTaskRecurrence(null, this);
    }
}
