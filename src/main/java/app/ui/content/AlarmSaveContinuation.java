/*
 * State holder for a suspended EditorViewModel.saveAlarm call, keeping the task, slider state and
 * view model it needs after resuming.
 */
package app.ui.content;

import coroutines.ContinuationImpl;
import ui.slider.SliderState;

public final class AlarmSaveContinuation extends ContinuationImpl {
    public EditorTaskViewEntity task;
    public SliderState sliderState;
    public EditorViewModel viewModel;
    public final EditorViewModel owner;
    public int label;
    public Object result;

    public AlarmSaveContinuation(EditorViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Resuming re-enters saveAlarm with this object, whose label and saved fields decide where
        // it picks up.
        return EditorViewModel.saveAlarm(this.owner, null, this);
    }
}
