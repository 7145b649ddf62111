package app.compose.lambdas;

public abstract class TickIconLambda {
    /**
     * The integer is the group key and must stay unique and stable for this content.
     */
    public static final l0.c_2 content = new l0.c_2(1579147763, SliderComposables.sliderLambda, false);
}
