/*
 * Defines the translationAlpha property for Float values and also constructs a clipBounds property
 * for Rect without keeping it.
 */
package transition;

import android.graphics.Rect;

public abstract class TransitionProperties
{
    public static final TransitionProperty TRANSLATION_ALPHA;

    static
    {
        TRANSLATION_ALPHA = new TransitionProperty(Float.class, "translationAlpha", 5);
        new TransitionProperty(Rect.class, "clipBounds", 6);
    }
}
