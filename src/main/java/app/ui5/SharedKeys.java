/*
 * Holds one ComposableLambda singleton, created once with a fixed key and tracking off, wrapping
 * ComposeSlotDispatcher.buttonSlot.
 */
package app.ui5;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SharedKeys {
    public static final ComposableLambda hashKey = ComposableLambdaKt.composableLambdaInstance(2055741260, false, ComposeSlotDispatcher.buttonSlot);
}
