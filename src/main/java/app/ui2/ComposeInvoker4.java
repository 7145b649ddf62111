/*
 * Re-runs one of three composables with captured arguments, chosen by kind:
 * StringResources.content for kind 0, Image.drawVector for kind 1 and Image.drawPainter for any
 * other kind. invoke casts the shared slots back by kind, so the constructor used must match: the
 * first always gives kind 0, and the second takes kind from its caller.
 */
package app.ui2;

import app.media2.Image;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.painter.Painter;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import strings.StringResources;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class ComposeInvoker4 implements Function2 {

    // Selects which composable invoke() renders.
    public final int kind;
    /**
     * MutableState for kind 0, ImageVector for kind 1, Painter for any other kind.
     */
    public final Object first;
    public final long value;
    /**
     * Function0 for kind 0; otherwise a String.
     */
    public final Object second;
    public final Object third;
    public final int changed;
    /**
     * Passed unaltered to every branch as the last argument, after the flags.
     */
    public final int defaults;

    public ComposeInvoker4(MutableState first, long value, Function0 second, ComposableLambda third, int changed, int defaults) {
        this.kind = 0;
        this.first = first;
        this.value = value;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                // Sets the lowest bit before updateChangedFlags; for example, changed 16 becomes
                // 17.
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                StringResources.content((MutableState) this.first, this.value, (Function0) this.second, (ComposableLambda) this.third, composer, flags, this.defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                Image.drawVector((ImageVector) this.first, (String) this.second, (Modifier) this.third, this.value, composer, flags, this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                Image.drawPainter((Painter) this.first, (String) this.second, (Modifier) this.third, this.value, composer, flags, this.defaults);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Suits any kind but 0: case 0 would cast the String second to Function0 and throw.
     */
    public ComposeInvoker4(Object first, String second, Modifier third, long value, int changed, int defaults, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.value = value;
        this.changed = changed;
        this.defaults = defaults;
    }
}
