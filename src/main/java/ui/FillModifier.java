package ui;

/** Invented holder of the empty {@code Modifier} ({@code DEFAULT}, as {@link p0.r_2#b}). */
public final class FillModifier {
    public static final androidx.compose.ui.Modifier DEFAULT = p0.r_2.b;

    /** The same empty modifier under the name the editor's time menu (app.compose.lambdas.ToolbarLambda) reads. */
    public static final androidx.compose.ui.Modifier INSTANCE = p0.r_2.b;

    private FillModifier() {
    }
}
