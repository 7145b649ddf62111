// app.ui2.SaveLambda's kind 1, moved as it stands out of SaveLambda.java (which holds kind 0, the editor's
// date-range sheet, and is built), with the imports it uses. Left out of the build: a library copy, the restart of
// Material 3's private DatePickerContent (its nine parameters in order: selected and displayed millis, the two
// callbacks, CalendarModel, IntRange, DatePickerFormatter, SelectableDates, DatePickerColors).
package app.ui2;

import app.media2.ActionHolder;
import app.media2.PanelHelpers;
import app.media2.Settings;
import app.media2.StateHolder;

import app.prefetch.ScrollPosition;

import common.Unit;

import functions.Function1;
import functions.Function2;

import options.OptionList;

import runtime.ComposeUtils;
import runtime.Composer;
import runtime.MutableState;

final class SaveLambdaLibraryKind {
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
    public SaveLambdaLibraryKind(Long l, long j10, Function1 function1, Function1 function12, ScrollPosition scrollPosition, OptionList optionList, StateHolder stateHolder, Settings settings, ActionHolder actionHolder, int i) {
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

    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            default: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                PanelHelpers.panel((Long) this.first, this.value, this.onChange, this.onConfirm, (ScrollPosition) this.second, (OptionList) this.third, (StateHolder) this.fourth, (Settings) this.fifth, (ActionHolder) this.sixth, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
