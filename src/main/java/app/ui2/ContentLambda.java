/*
 * Re-runs UiComponents.TimeRangeSelector with the state, value, two ColorRects, number and two
 * content lambdas captured at construction; the composer comes from invoke's first argument.
 */
package app.ui2;

import app.structured.ui.UiComponents;

import common.ColorRects;
import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class ContentLambda implements Function2 {

    public final MutableState state;
    public final long value;
    public final ColorRects first;
    public final ColorRects second;
    public final int number;
    public final Function3 firstContent;
    public final Function3 secondContent;
    public final int changed;

    /**
     * Arguments are stored in order: the two ColorRects become first and second, the two Function3
     * become firstContent and secondContent, and the last int becomes changed.
     */
    public ContentLambda(MutableState mutableState, long j10, ColorRects colorRects, ColorRects colorRects2, int i, Function3 composableContent3, Function3 composableContent32, int i10) {
        this.state = mutableState;
        this.value = j10;
        this.first = colorRects;
        this.second = colorRects2;
        this.number = i;
        this.firstContent = composableContent3;
        this.secondContent = composableContent32;
        this.changed = i10;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // ORing 1 sets the lowest bit before updateChangedFlags; with changed 0, the value passed
        // in is 1.
        int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
        UiComponents.TimeRangeSelector(this.state, this.value, this.first, this.second, this.number, this.firstContent, this.secondContent, composer, flags);
        return Unit.INSTANCE;
    }
}
