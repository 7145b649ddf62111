/*
 * Holds one ComposableLambda, built once at class load around the kind 0 SliderComposables
 * instance under key 1579147763.
 */
package app.compose.lambdas;

public abstract class TickIconLambda {
    public static final androidx.compose.runtime.internal.ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1579147763, false, SliderComposables.sliderLambda);
}
