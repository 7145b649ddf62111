package app.compose.lambdas;

public abstract class TickStyleLambdas {
    /**
     * Each content wraps a different kind; keys must not collide.
     */
    public static final l0.c_2 contentFirst = new l0.c_2(2014840220, SliderComposables.iconTextColorLambda, false);
    public static final l0.c_2 contentSecond = new l0.c_2(593252313, SliderComposables.emptyLambda, false);
    public static final l0.c_2 contentThird = new l0.c_2(1987619475, SliderComposables.errorIconLambda, false);
}
