package app.inputbar;

import android.net.Uri;
import androidx.compose.runtime.Composer;
import app.ui3.InputViewUiState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The AI planner input bar's parts as its body (app.ai.suggestions.MediaContent) calls them, with the
 * composer in hand; they run the composables of InputBarParts.kt. The caller's changed bits were laid
 * out for parts whose parameters no file shows, so none are handed on.
 */
public final class InputBarParts {
    private InputBarParts() {
    }

    public static void header(InputViewUiState state, Function1 onEvent, Function0 onPickPicture, Function0 onClear, Composer composer,
            int changed) {
        InputBarPartsKt.InputBarHeader(state, onEvent, onPickPicture, onClear, composer, 0);
    }

    public static void imagePreview(Uri uri, Composer composer, int changed) {
        InputBarPartsKt.InputImagePreview(uri, composer, 0);
    }

    public static void footer(InputViewUiState state, String text, Function1 onEvent, Function1 onSubmit, Function0 onDismiss,
            Composer composer, int changed) {
        InputBarPartsKt.InputBarFooter(state, text, onEvent, onSubmit, onDismiss, composer, 0);
    }
}
