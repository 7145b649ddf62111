/*
 * Holds one ComposableLambda, built once at class load around the kind 2 SliderComposables
 * instance under key 300525091.
 */
package app.compose.lambdas;

public abstract class TickValueLambda {
    public static final androidx.compose.runtime.internal.ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(300525091, false, SliderComposables.iconTextTintLambda);
}
