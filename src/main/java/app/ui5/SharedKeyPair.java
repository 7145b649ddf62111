/*
 * Holds two ComposableLambda singletons, each created once with a fixed integer key and tracking
 * off, wrapping ComposeSlotDispatcher.enabledItemSlot and disabledItemSlot.
 */
package app.ui5;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SharedKeyPair {
    public static final ComposableLambda hashKeyA = ComposableLambdaKt.composableLambdaInstance(836814195, false, ComposeSlotDispatcher.enabledItemSlot);
    public static final ComposableLambda hashKeyB = ComposableLambdaKt.composableLambdaInstance(-806280406, false, ComposeSlotDispatcher.disabledItemSlot);
}
