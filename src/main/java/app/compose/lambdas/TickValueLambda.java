package app.compose.lambdas;

public abstract class TickValueLambda {
    /**
     * Key must stay unique among the content singletons.
     */
    public static final l0.c_2 content = new l0.c_2(300525091, SliderComposables.iconTextTintLambda, false);
}
