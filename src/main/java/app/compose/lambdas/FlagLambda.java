package app.compose.lambdas;

import app.ui.content.EditorUiState;

import app.editor.ui.EditorScreens;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import d0.b_2;

import U8.C_2;

import kotlin.jvm.functions.Function0;

/**
 * Composable utility lambda that invokes methods with boolean parameter.
 *
 */
public final class FlagLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the composable called by invoke: values 0 to 13 have their own case, and anything
     * else reaches the timeline row.
     */
    public final int switchId;

    public final Object subject;
    public final boolean enabled;
    public final Object extra;
    public final int changedFlags;

    /**
     * The three constructors store the same five fields and differ only in parameter order;
     * callers must keep each value in its declared slot.
     */
    public FlagLambda(boolean enabled, Object subject, Object extra, int changedFlags, int switchId) {
        this.switchId = switchId;
        this.enabled = enabled;
        this.subject = subject;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    public FlagLambda(Object subject, Object extra, boolean enabled, int changedFlags, int switchId) {
        this.switchId = switchId;
        this.subject = subject;
        this.extra = extra;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    public FlagLambda(Object subject, boolean enabled, Object extra, int changedFlags, int switchId) {
        this.switchId = switchId;
        this.subject = subject;
        this.enabled = enabled;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Each branch treats arg0 as the composer and requires arg1 to be an Integer, or the cast
        // throws; the value itself is not passed on.
        return switch (switchId) {
            case 0 -> {
                Composer C = (Composer) arg0;
                ((Integer) arg1).getClass();
                // Bit 0 is always set on the stored flags before b_2.F, so 0 becomes 1 and 6
                // becomes 7.
                int i = b_2.F(changedFlags | 1);

                EditorScreens.EditorContent((EditorUiState) subject, enabled, (Function0) extra, C, i);
                yield C_2.a;
            }
            case 8 -> {
                Composer C2 = (Composer) arg0;
                ((Integer) arg1).intValue();
                int i = b_2.F(changedFlags | 1);

                // The boolean comes third here, after the modifier and the a_2 extra.
                EditorScreens.ModifiedButton((Modifier) subject, (Function0) extra, enabled, C2, i);
                yield C_2.a;
            }
            // Kinds 1 to 7 and 9 to 13 and the timeline row (the old default) are other screens' composables,
            // moved as they stand to FlagLambdaOtherKinds.java (out of the build); only the editor's are here.
            default -> throw new IllegalArgumentException("FlagLambda kind " + switchId + " is not the editor's");
        };
    }
}
