package app.format;

/**
 * Helpers that R8 outlined from the app's code into one shared class; only the members the
 * compiled files call are here.
 */
public final class ComposeNodeHelper {
    private ComposeNodeHelper() {
    }

    /** first followed by second, as string concatenation writes it ("null" for a null second). */
    public static String concat(String first, String second) {
        return first + second;
    }
}
