package app.ui.screens;

/**
 * Each wrapper key is unique and must stay fixed so composition groups stay matched across
 * recompositions.
 */
public abstract class ComposableLambdas {
    public static final l0.c_2 EMPTY_CONTENT = new l0.c_2(475642069, ModeLambda.EMPTY_CONTENT, false);
    public static final l0.c_2 TITLE_CONTENT = new l0.c_2(-1900424395, ModeLambda.TITLE_CONTENT, false);
    public static final l0.c_2 ICON = new l0.c_2(984609749, ModeLambda.ICON, false);
    public static final l0.c_2 PLACEHOLDER = new l0.c_2(1302194502, PlaceholderLambda.INSTANCE, false);
}
