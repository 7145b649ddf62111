package sections;

import android.content.Context;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import app.paywall.UrlOpener;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * The body of a settings section shown animated (app/ui2 ComposableSlotLambda kind 2 builds kind 0 over the context,
 * the link's error message, the scope and the snackbar: the captures of the tree's {@link UrlOpener}). Its body
 * stands in no file: written as the plainest piece those captures make, a text button opening the help site.
 */
public final class SectionContentLambda implements Function3<Object, Object, Object, Object> {
    private final Context context;
    private final String errorMessage;
    private final CoroutineScope scope;
    private final SnackbarHostState snackbarHostState;
    private final int kind;

    public SectionContentLambda(Context context, String errorMessage, CoroutineScope scope, SnackbarHostState snackbarHostState, int kind) {
        this.context = context;
        this.errorMessage = errorMessage;
        this.scope = scope;
        this.snackbarHostState = snackbarHostState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object visibilityScope, Object composer, Object changed) {
        kotlin.jvm.functions.Function0 openHelp = new UrlOpener(context, errorMessage, scope, snackbarHostState, 14);
        SectionLinkKt.sectionLink(openHelp, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
