/*
 * Re-runs AppUiHelpers.showDateRangePicker with two states, three TaskDate values, a long and
 * three callbacks captured at construction. The only constructor sets kind 0, so invoke always
 * takes the first branch.
 */
package app.ui2;

import app.ui4.AppUiHelpers;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import planner.task.TaskDate;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class SaveLambda implements Function2 {

    // Selects which composable invoke() renders.
    public final int kind;
    /**
     * first and second hold MutableState, third to fifth hold TaskDate, and sixth holds a
     * Function1; invoke casts them back in that order.
     */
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
     * The composer is the first argument; the second is only unboxed, so it must be an Integer.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                // Sets the lowest bit of changed before updateChangedFlags; for example, 0 becomes
                // 1.
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                AppUiHelpers.showDateRangePicker((MutableState) this.first, (MutableState) this.second, (TaskDate) this.third, (TaskDate) this.fourth, (TaskDate) this.fifth, this.value, this.onChange, this.onConfirm, (Function1) this.sixth, composer, flags);
                return Unit.INSTANCE;
            }
            // Kind 1, the restart of Material 3's private DatePickerContent (a library copy), is moved as it stands to
            // SaveLambdaLibraryKind.java (out of the build); only the editor's date-range sheet is here.
            default:
                // Any kind other than 0 throws instead of rendering, with the kind named in the
                // message.
                throw new IllegalArgumentException("SaveLambda kind " + this.kind + " is not the editor's");
        }
    }

    /**
     * The three trailing Function1 become onChange, onConfirm and sixth, in that order; changed
     * takes the last int.
     */
    public SaveLambda(MutableState mutableState, MutableState mutableState2, TaskDate taskItem, TaskDate taskItem2, TaskDate taskItem3, long j10, Function1 function1, Function1 function12, Function1 function13, int i) {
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
