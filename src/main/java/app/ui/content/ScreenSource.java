/*
 * Abstract source exposing a no-argument callback and a ButtonState settings value.
 */
package app.ui.content;

import kotlin.jvm.functions.Function0;
import app.compose.lambdas.ButtonState;

public abstract class ScreenSource {
    public abstract Function0 getCallback();

    public abstract ButtonState getSettings();
}
