/*
 * Holds one ComposableLambda, built once at class load around the kind 1 SliderComposables
 * instance under key -117816085.
 */
package app.compose.lambdas;

public abstract class TickLabelLambda {
    public static final androidx.compose.runtime.internal.ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-117816085, false, SliderComposables.iconTextLambda);
}
