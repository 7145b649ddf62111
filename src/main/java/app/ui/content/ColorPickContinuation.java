/*
 * State holder for a suspended EditorViewModel.pickColor call, keeping the iterator and the view
 * model besides its label and result.
 */
package app.ui.content;

import coroutines.ContinuationImpl;
import java.util.Iterator;

public final class ColorPickContinuation extends ContinuationImpl {
    public Iterator iterator;
    public EditorViewModel viewModel;
    public final EditorViewModel owner;
    public int label;
    public Object result;

    public ColorPickContinuation(EditorViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // pickColor is invoked on owner with this object, whose label and fields carry the state
        // across the suspension.
        return this.owner.pickColor(null, this);
    }
}
