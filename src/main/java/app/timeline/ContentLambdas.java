package app.timeline;

/**
 * Shared singleton composable lambdas keyed by fixed ids.
 */
public abstract class ContentLambdas {

    public static final l0.c_2 lambda$1852894915 = new l0.c_2(-1852894915, ContentLambda.INSTANCE$0, false);

    public static final l0.c_2 lambda$238332678 = new l0.c_2(238332678, ContentLambda.INSTANCE$1, false);
}
