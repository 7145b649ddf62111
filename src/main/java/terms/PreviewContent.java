package terms;

import androidx.compose.foundation.layout.LayoutModifiers;

import core.Unit;

import app.media2.Image;
import app.media2.Text;

import runtime.Composer;
import runtime.ComposerImpl;

import functions.Function2;

import modifier.FillModifier;
import modifier.Modifier2;

import painting.PainterHelper;

import resources.StringResources;

/**
 * Mode 0 shows the read more label, and any other mode shows the checklist image with 24 padding.
 */
public final class PreviewContent implements Function2 {
    public static final PreviewContent Primary = new PreviewContent(0);
    public static final PreviewContent Secondary = new PreviewContent(1);
    public final int mode;

    public PreviewContent(int i) {
        this.mode = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ComposerImpl composerImpl;
                // The cast happens only when the flags allow skipping; otherwise the composer is
                // used as given.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    Text.show(StringResources.stringResource(composer, R.string.terms_dialog_read_more), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ComposerImpl composerImpl2;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl2 = (ComposerImpl) composer2).isSkipping()) {
                    composerImpl2.skipToGroupEnd();
                } else {
                    // The padding is applied on top of the fill modifier, so the image fills the
                    // width less 24 on each side.
                    Modifier2 padding = LayoutModifiers.padding(FillModifier.fillMax, 24);
                    Image.show(PainterHelper.painterResource(R.drawable.terms_feature_checklist, composer2, 0), StringResources.stringResource(composer2, R.string.terms_feature_checklist), padding, 0L, composer2, 384, 8);
                }
                return unit;
        }
    }
}
