/*
 * Joins list items into one string between a prefix and a postfix, with the separator placed
 * before every item after the first. When a transform is given, it turns each item into text.
 * Otherwise an item is appended as itself if it is a CharSequence or null, as its char if it is a
 * Character, and through toString for anything else. Two helpers only throw.
 */
package app.text2;

import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.NoSuchElementException;

public abstract class StringJoiner {
    // Bits of defaultMask select the default value for the matching argument.
    public static String joinToString(List list, String separator, String prefix, String postfix,
                                      Function1 transform, int defaultMask) {
        try {
            if ((defaultMask & 1) != 0) {
                separator = ", ";
            }

            if ((defaultMask & 2) != 0) {
                prefix = "";
            }

            if ((defaultMask & 4) != 0) {
                postfix = "";
            }

            // Bit 32 resets transform, and bits 8 and 16 are never read. Example: a mask of
            // 1|2|4|32 = 39 on ["a", "b"] gives "a, b".
            if ((defaultMask & 32) != 0) {
                transform = null;
            }

            StringBuilder sb = new StringBuilder();
            sb.append(prefix);
            // For an empty list the loop never runs, so the result is just prefix plus postfix.
            int count = 0;
            for (Object item : list) {
                // A null item stays counted as text, so it goes through the CharSequence append,
                // which writes "null".
                boolean isText = true;
                // count rises before the test, so the first item gets no separator and each later
                // item gets exactly one.
                if (++count > 1) {
                    sb.append(separator);
                }
                if (transform != null) {
                    sb.append((CharSequence) transform.invoke(item));
                } else {
                    if (item != null) {
                        isText = item instanceof CharSequence;
                    }
                    if (isText) {
                        sb.append((CharSequence) item);
                    } else if (item instanceof Character) {
                        sb.append(((Character) item).charValue());
                    } else {
                        sb.append((CharSequence) item.toString());
                    }
                }
            }

            sb.append(postfix);
            return sb.toString();
        } catch (Throwable th) {
            // The caught Throwable is rethrown unchanged, checked or not, with no wrapping.
            throw rethrow(th);
        }
    }

    public static final Void throwNoSuchElement(String str) {
        throw new NoSuchElementException(str);
    }

    public static final void throwUnsupported(String str) {
        throw new UnsupportedOperationException(str);
    }

    /**
     * The unchecked cast to T lets any Throwable escape without a throws clause; the declared
     * RuntimeException is never actually returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
