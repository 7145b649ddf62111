/*
 * Re-runs one of three composables with captured arguments, chosen by kind: kind 0 a static call
 * in io.sentry.config, kind 1 UiComponents.SubtaskRow, any other kind IconTextHelper.content. The
 * first constructor takes kind and a Function1 from its caller; the second always sets kind 2 with
 * a Function0. invoke casts the shared slots back by kind.
 */
package app.ui2;

import app.jobs.IconTextHelper;
import app.structured.ui.UiComponents;
import app.ui.content.EditorSubtaskViewEntity;

import kotlin.Function;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.text.TextStyle;

import java.util.ArrayList;
import java.util.List;

public final class ThemeSwitchLambda implements Function2 {

    // Selects which composable invoke() renders.
    public final int kind;
    /**
     * MutableState for kind 0, EditorSubtaskViewEntity for kind 1, ArrayList for kind 2.
     */
    public final Object first;
    public final long value;
    /**
     * List for kind 0, TextStyle for kind 1, String for kind 2.
     */
    public final Object second;
    /**
     * Typed as kotlin.Function so it can hold either constructor's callback; invoke casts it to
     * Function1 or Function0 by kind.
     */
    public final Function callback;
    public final int changed;

    /**
     * Use kind 0 or 1 here. Every other kind reaches the default branch, which needs the
     * ArrayList, String and Function0 of the second constructor.
     */
    public ThemeSwitchLambda(Object first, long value, Object second, Function1 callback, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.value = value;
        this.second = second;
        this.callback = callback;
        this.changed = changed;
    }

    public ThemeSwitchLambda(ArrayList first, String second, long value, Function0 callback, int changed) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.value = value;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                // Sets the lowest bit of changed before updateChangedFlags; for example, 4 becomes
                // 5.
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                io.sentry.config.a_2.f((MutableState) this.first, this.value, (List) this.second, (Function1) this.callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                UiComponents.SubtaskRow((EditorSubtaskViewEntity) this.first, this.value, (TextStyle) this.second, (Function1) this.callback, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                IconTextHelper.content((ArrayList) this.first, (String) this.second, this.value, (Function0) this.callback, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
