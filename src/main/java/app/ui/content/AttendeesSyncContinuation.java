/*
 * State holder for a suspended EditorViewModel.syncAttendees call, with four untyped value slots,
 * a collection, a click lambda, a button state and the view model kept across suspension.
 */
package app.ui.content;

import app.compose.lambdas.ButtonState;
import coroutines.ContinuationImpl;
import java.util.Collection;

public final class AttendeesSyncContinuation extends ContinuationImpl {
    public Object firstValue;
    public Object secondValue;
    public Object thirdValue;
    public Object fourthValue;
    public Collection collection;
    public EventClickLambda clickLambda;
    public EditorViewModel viewModel;
    public ButtonState buttonState;
    public final EditorViewModel owner;
    public int label;
    public Object result;

    public AttendeesSyncContinuation(EditorViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Resuming re-enters syncAttendees with this object; the fields set before suspending are
        // what it reads back, so their meaning is fixed by that method.
        return EditorViewModel.syncAttendees(this.owner, null, this);
    }
}
