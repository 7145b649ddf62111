package app.premium;

public abstract class AlertComposables {
    public static final l0.c_2 endComposable;
    public static final l0.c_2 startComposable;

    static {
        // Each key must stay stable and unique so that composition keeps its identity across
        // recompositions.
        startComposable = new l0.c_2(-1196956844, ContentLambda.CONTENT_TEXT, false);
        endComposable = new l0.c_2(-68992519, ContentLambda.CONTENT_ICON, false);
    }
}
