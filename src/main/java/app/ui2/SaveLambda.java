package app.ui2;

import app.media2.ActionHolder;
import app.media2.PanelHelpers;
import app.media2.Settings;
import app.media2.StateHolder;

import app.prefetch.ScrollPosition;

import app.ui4.AppUiHelpers;

import common.Unit;

import functions.Function1;
import functions.Function2;

import options.OptionList;

import planner.task.TaskItem;

import runtime.ComposeUtils;
import runtime.Composer;
import runtime.MutableState;

/**
 * Two composables share this class: kind 0 shows the date range picker and kind 1 shows the panel.
 */
public final class SaveLambda implements Function2 {

    // Selects which composable invoke() renders.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final long value;
    public final Function1 onChange;
    public final Function1 onConfirm;
    public final Object sixth;
    public final int changed;

    /**
     * For kind 1, the field slots hold panel objects instead of states and task items.
     */
    public SaveLambda(Long l, long j10, Function1 function1, Function1 function12, ScrollPosition scrollPosition, OptionList optionList, StateHolder stateHolder, Settings settings, ActionHolder actionHolder, int i) {
        this.kind = 1;
        this.first = l;
        this.value = j10;
        this.onChange = function1;
        this.onConfirm = function12;
        this.second = scrollPosition;
        this.third = optionList;
        this.fourth = stateHolder;
        this.fifth = settings;
        this.sixth = actionHolder;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                // Bit 1 is added to changed before it is passed on; the int argument passed to
                // invoke is not used.
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                AppUiHelpers.showDateRangePicker((MutableState) this.first, (MutableState) this.second, (TaskItem) this.third, (TaskItem) this.fourth, (TaskItem) this.fifth, this.value, this.onChange, this.onConfirm, (Function1) this.sixth, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                PanelHelpers.panel((Long) this.first, this.value, this.onChange, this.onConfirm, (ScrollPosition) this.second, (OptionList) this.third, (StateHolder) this.fourth, (Settings) this.fifth, (ActionHolder) this.sixth, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * For kind 0, sixth holds a third callback, while onChange and onConfirm keep their names.
     */
    public SaveLambda(MutableState mutableState, MutableState mutableState2, TaskItem taskItem, TaskItem taskItem2, TaskItem taskItem3, long j10, Function1 function1, Function1 function12, Function1 function13, int i) {
        this.kind = 0;
        this.first = mutableState;
        this.second = mutableState2;
        this.third = taskItem;
        this.fourth = taskItem2;
        this.fifth = taskItem3;
        this.value = j10;
        this.onChange = function1;
        this.onConfirm = function12;
        this.sixth = function13;
        this.changed = i;
    }
}
