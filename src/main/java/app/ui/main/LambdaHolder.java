package app.ui.main;

public abstract class LambdaHolder {
    /**
     * The key must stay fixed so the composer matches this lambda's group across recompositions.
     */
    public static final l0.c_2 TOP_LEVEL_CONTENT = new l0.c_2(-2078343460, TopLevelContent.INSTANCE, false);
}
