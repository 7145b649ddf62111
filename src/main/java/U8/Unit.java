package U8;

/** R8 holder of Kotlin's {@code Unit} under the name Java callers import ({@code U8.Unit.a}); the same holder as {@link C_2}. */
public final class Unit {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    /** The same value under Kotlin's own name, as app.ui.content.LazyItemContentLambda returns it. */
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
