package app.compose.lambdas;

public abstract class TickLabelLambda {
    /**
     * Key must stay unique among the content singletons.
     */
    public static final l0.c_2 content = new l0.c_2(-117816085, SliderComposables.iconTextLambda, false);
}
