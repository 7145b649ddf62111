/*
 * Re-runs one of three composables with arguments captured at construction, picked by kind. Each
 * constructor fixes kind and spreads its arguments over shared Object, int and long slots. invoke
 * casts each slot back to the type that constructor accepted. The composer arrives as invoke's
 * first argument.
 */
package app.ui2;

import app.compose.util.ComposeUtilsKt;

import androidx.compose.material3.DatePickerFormatter;
import app.media2.StateSetter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import resources.PainterHelper;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.Modifier;

import java.util.List;

public final class ComposeInvoker3 implements Function2 {

    // Selects which composable invoke() renders.
    public final int kind;
    /**
     * Slot types by kind 0, 1, 2: first is MutableState, Modifier or StateSetter; second is List,
     * String or Long; third is Function1, String or DatePickerFormatter; fourth is Function1,
     * Function0 or Modifier.
     */
    public final Object first;
    public final Object second;
    public final int number;
    public final Object third;
    public final Object fourth;
    public final long value;
    public final int changed;

    /**
     * Sets kind 1, which renders TitleWeightedRow.
     */
    public ComposeInvoker3(Modifier first, String second, long value, String third, Function0 fourth, int number, int changed) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.value = value;
        this.third = third;
        this.fourth = fourth;
        this.number = number;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0: {
                // The second argument is only unboxed and never used, so anything but an Integer
                // there throws.
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                // Sets the lowest bit before updateChangedFlags; for example, changed 6 becomes 7,
                // while 7 stays 7.
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                PainterHelper.options((MutableState) this.first, this.value, this.number, (List) this.second, (Function1) this.third, (Function1) this.fourth, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                // Kind 1 swaps roles: number, ORed with 1, goes through updateChangedFlags, and
                // changed reaches TitleWeightedRow unaltered as its last argument.
                int flags = ComposeUtils.updateChangedFlags(this.number | 1);
                ComposeUtilsKt.TitleWeightedRow((Modifier) this.first, (String) this.second, this.value, (String) this.third, (Function0) this.fourth, composer, flags, this.changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                ((StateSetter) this.first).show((Long) this.second, this.number, (DatePickerFormatter) this.third, (Modifier) this.fourth, this.value, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets kind 2, which calls show on the stored StateSetter.
     */
    public ComposeInvoker3(StateSetter first, Long second, int number, DatePickerFormatter third, Modifier fourth, long value, int changed) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.number = number;
        this.third = third;
        this.fourth = fourth;
        this.value = value;
        this.changed = changed;
    }

    /**
     * Sets kind 0, which renders PainterHelper.options.
     */
    public ComposeInvoker3(MutableState first, long value, int number, List second, Function1 third, Function1 fourth, int changed) {
        this.kind = 0;
        this.first = first;
        this.value = value;
        this.number = number;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }
}
