/*
 * Holds three ComposableLambdas, built once at class load around SliderComposables kinds 3, 4 and
 * 5 in that order, each under its own key; contentSecond wraps kind 4, which draws nothing.
 */
package app.compose.lambdas;

public abstract class TickStyleLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambda contentFirst = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2014840220, false, SliderComposables.iconTextColorLambda);
    public static final androidx.compose.runtime.internal.ComposableLambda contentSecond = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(593252313, false, SliderComposables.emptyLambda);
    public static final androidx.compose.runtime.internal.ComposableLambda contentThird = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1987619475, false, SliderComposables.errorIconLambda);
}
