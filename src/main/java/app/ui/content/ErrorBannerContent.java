/*
 * Composable body exposed as INSTANCE that draws one line of text from a fixed string resource in
 * the title-medium style and the color scheme's error color.
 */
package app.ui.content;

import androidx.compose.material3.ColorScheme;
import app.media2.ColorSchemeKey;
import app.media2.Text;
import androidx.compose.material3.Typography;
import app.media2.TypographyKey;
import kotlin.jvm.functions.Function2;
import resources.StringResources;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import kotlin.Unit;
import androidx.compose.ui.text.TextStyle;

public final class ErrorBannerContent implements Function2 {
    public static final ErrorBannerContent INSTANCE = new ErrorBannerContent();

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        Composer composerImpl;
        // The group is skipped only when the low two bits of changed equal 2 and the composer
        // reports it may skip; for changed 6, 6 & 3 is 2, while 0 or 3 always draws.
        if ((((Number) changedValue).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            String message = StringResources.getString(composer, 2131822748);
            CompositionLocal typographyLocal = TypographyKey.local;
            Composer impl = composer;
            // Typography and color scheme are read from their composition locals, so the text
            // follows whatever theme encloses it.
            TextStyle style = ((Typography) impl.consume(typographyLocal)).getTitleMedium();
            long color = ColorSchemeColors.error((ColorScheme) impl.consume(ColorSchemeKey.local));
            Text.render(message, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066);
        }

        return Unit.INSTANCE;
    }
}
