/*
 * Supplies two shared composable bodies, told apart by id, that emit nothing. Each call reads the
 * composer and the changed flags and may skip the current group. Both instances are created once
 * in the static block and are the only ones this file makes.
 */
package app.ui6;

public final class ContentLambda implements kotlin.jvm.functions.Function2 {
    public static final ContentLambda Lambda0;
    public static final ContentLambda Lambda1;
    /**
     * Chooses the switch branch; the shown branches for 0 and any other id do the same work.
     */
    public final int id;

    static {
        Lambda0 = new ContentLambda(0);
        Lambda1 = new ContentLambda(1);
    }

    public ContentLambda(final int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (id) {
            default: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
                // The second argument must be a Number, or the cast throws ClassCastException.
                final int intValue = ((Number)o2).intValue();
                // Nothing to draw; only skips the group when the composer allows it
                if ((intValue & 0x3) == 0x2) {
                    final androidx.compose.runtime.Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return U8.C_2.a;
                    }
                }
                return U8.C_2.a;
            }
            case 0: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
                final int intValue = ((Number)o2).intValue();
                // With flags 6, 6 & 3 is 2, so the group is skipped if the composer is skipping.
                // With 7 the result is 3, and it falls straight to the return.
                if ((intValue & 0x3) == 0x2) {
                    final androidx.compose.runtime.Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return U8.C_2.a;
                    }
                }
                return U8.C_2.a;
            }
        }
    }
}
