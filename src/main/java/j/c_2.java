package j;

/**
 * R8's outlined string-building helpers, written from their callers: each appends its values to
 * the builder and returns the text. Only the members the compiled files call stand here.
 */
public final class c_2 {
    private c_2() {
    }

    /** Appends a boolean and a closing character, e.g. "Denied(shouldShowRationale=" + true + ')'. */
    public static String r(StringBuilder builder, boolean value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
