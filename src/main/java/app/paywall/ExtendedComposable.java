/*
 * Stores every argument of one SharedComposables.extendedContent call, including its content
 * callback and two flag values, so Compose can run that call again on recomposition.
 */
package app.paywall;

import shared.SharedComposables;

public final class ExtendedComposable implements kotlin.jvm.functions.Function2 {
    public final long color;
    public final boolean enabledA;
    public final boolean enabledB;
    public final int flags;
    public final int height;
    public final kotlin.jvm.functions.Function0 content;
    public final int changedBits;
    public final int width;

    public ExtendedComposable(boolean enabledA, boolean enabledB, int height, int width, long color, kotlin.jvm.functions.Function0 content, int changedBits, int flags) {
        this.enabledA = enabledA;
        this.enabledB = enabledB;
        this.height = height;
        this.width = width;
        this.color = color;
        this.content = content;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) changedObj).getClass();
        // Only changedBits gets bit 0 set, so 8 becomes 9. The flags field goes through unchanged
        // as the last argument. The Int given to invoke is only cast, and getClass throws if it is
        // null.
        int updatedFlags = d0.b_2.F(this.changedBits | 1);
        SharedComposables.extendedContent(this.enabledA, this.enabledB, this.height, this.width, this.color, this.content, composer, updatedFlags, this.flags);
        return U8.C_2.a;
    }
}
