/*
 * Holds one composable lambda, wrapping ContentLambda, built once when the class loads.
 */
package app.di;

import composables.ComposableLambda;

public abstract class ComposeConstants {

    public static final ComposableLambda content;

    static {
        content = new ComposableLambda(1322884276, ContentLambda.INSTANCE, false);
    }
}
