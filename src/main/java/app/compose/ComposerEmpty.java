package app.compose;

import androidx.compose.runtime.Composer;

/** Invented name of the composer's {@code Empty} marker (a slot that remembers nothing yet). */
public final class ComposerEmpty {
    public static final Object INSTANCE = Composer.Companion.getEmpty();

    private ComposerEmpty() {
    }
}
