package q3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import io.github.jan.supabase.SupabaseClient;
import io.github.jan.supabase.postgrest.PostgrestKt;
import io.github.jan.supabase.postgrest.query.PostgrestQueryBuilder;

/** R8 name of Compose UI's string resource functions (StringResources.android.kt), merged with supabase-kt's `from`. */
public final class t_2 {
    private t_2() {
    }

    /** stringResource(id) */
    public static String F(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** stringResource(id, *formatArgs) */
    public static String E(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    /** pluralStringResource(id, count, *formatArgs) */
    public static String A(int id, int count, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.pluralStringResource(id, count, formatArgs, composer, 0);
    }

    /** supabase-kt's SupabaseClient.from(table) (R8 merged it into this class): the table's query builder. */
    public static PostgrestQueryBuilder s(SupabaseClient client, String table) {
        return PostgrestKt.from(client, table);
    }

    /** {@code e}: a one-callback composable (app.paywall.DispatchComposable kind 2), written: no file holds its body. */
    public static void e(kotlin.jvm.functions.Function0 onClick, Composer composer, int changed) {
        app.paywall.CallbackComposableNames.callbackButtonE(onClick, composer, changed);
    }
}
