package app.media2;

import androidx.compose.runtime.Composer;

/** Compose UI's {@code stringResource(id)} under the name app/ui3's Java lambdas call: {@link q3.t_2#F}. */
public final class StringResources {
    private StringResources() {
    }

    public static String stringResource(Composer composer, int id) {
        return q3.t_2.F(composer, id);
    }
}
