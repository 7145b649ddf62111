package app.media2;

/**
 * String-building helpers that R8 outlined from the app's code into one shared class; only the
 * members the compiled files call are here.
 */
public final class SqlUtils {
    private SqlUtils() {
    }

    /** Appends text and then the separator, and gives back the whole builder's string. */
    public static String appendLabel(StringBuilder builder, String text, char separator) {
        builder.append(text);
        builder.append(separator);
        return builder.toString();
    }

    /** A new builder that starts with the given text. */
    public static StringBuilder newBuilder(String text) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        return builder;
    }

    /** Appends an int and a closing character, e.g. "Interval(start=0, end=" + 3 + ')'. */
    public static String appendClosing(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Appends an int and a closing text and gives back the whole string, e.g. "AddOffsetAlert(time=" + 15 + ")". */
    public static String build(StringBuilder builder, int value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** The same step under the name another caller uses. */
    public static String appendClose(StringBuilder builder, int value, String end) {
        return build(builder, value, end);
    }

    /** Appends an int and a closing character (the same as {@link #appendClosing}), e.g. "ConstraintsNotMet(reason=" + 3 + ')'. */
    public static String appendInt(StringBuilder builder, int value, char end) {
        return appendClosing(builder, value, end);
    }

    /** Appends a text and a closing text and gives back the whole string, e.g. "Image(imageRes=1, prompt=" + prompt + ")". */
    public static String joinParts(StringBuilder builder, String text, String end) {
        builder.append(text);
        builder.append(end);
        return builder.toString();
    }
    /**
     * A composable `when`'s fall-through (AnimatedContentRenderer's panel of an unknown ordinal): the group of
     * [key] is opened and closed ([isNode] false: a replace group), and the exception to throw is returned.
     */
    public static RuntimeException groupException(int key, androidx.compose.runtime.Composer composer, boolean isNode) {
        composer.startReplaceGroup(key);
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        return new kotlin.NoWhenBranchMatchedException();
    }
    /**
     * A remember in a fresh group (LazyItemContentLambda's timeline row): the open group is closed ([isNode] false: a
     * replace group), the group of [key] opened, and its remembered value returned (the caller closes it).
     */
    public static Object rememberKeyed(int key, androidx.compose.runtime.Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** {@link #rememberKeyed} under the name app.ai.suggestions.StepIndicator calls. */
    public static Object nextRemembered(int key, androidx.compose.runtime.Composer composer, boolean isNode) {
        return rememberKeyed(key, composer, isNode);
    }
}
