package app.ui3;

import androidx.compose.runtime.Composer;
import app.compose.PainterHelper;
import app.flow.SchemeColors;
import androidx.compose.ui.graphics.painter.Painter;
import app.layout.FillModifier;
import app.layout.SizeKt;
import androidx.compose.material3.ColorScheme;
import app.media2.ColorSchemeKey;
import app.media2.IconKt;
import app.media2.StringResources;
import app.media2.TextKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders one small troubleshooting element chosen by kind. Kind 0 is an icon described by a
 * string resource, and kind 1 is an icon tinted with the theme's onSurface color. Kinds 2, 3, 5
 * and 6 and the default case each show one string-resource text. Kind 4 emits nothing. The eight
 * public singletons fix these kinds, and TroubleshootComposables wraps them, so one shared
 * instance serves every use.
 */
public final class TroubleshootIcons implements Function2<Composer, Integer, Unit> {
    public static final TroubleshootIcons iconOnly = new TroubleshootIcons(0);
    public static final TroubleshootIcons iconWithTitle = new TroubleshootIcons(1);
    public static final TroubleshootIcons titleOnly = new TroubleshootIcons(2);
    public static final TroubleshootIcons bodyText = new TroubleshootIcons(3);
    public static final TroubleshootIcons messageText = new TroubleshootIcons(4);
    public static final TroubleshootIcons actionText = new TroubleshootIcons(5);
    public static final TroubleshootIcons ctaText = new TroubleshootIcons(6);
    public static final TroubleshootIcons footerText = new TroubleshootIcons(7);
    /**
     * Picks the branch in invoke. Singletons cover 0 to 7; any other value falls to the default
     * text.
     */
    public final int kind;

    public TroubleshootIcons(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        // Kind 4 is split off first because it has no content; it only honors the skip request.
        int i = this.kind;
        if (i != 4) {
            Composer composer2 = composer;
            // When the low two bits of the changed flags are 2 and the composer allows skipping,
            // the previous output is kept and nothing is redrawn.
            if ((num.intValue() & 3) == 2) {
                Composer composerImpl = (Composer) composer2;
                if (composerImpl.getSkipping()) {
                    composerImpl.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            }
            switch (i) {
                case 0:
                    // Kind 0 draws a 24-unit icon whose content description is a string resource,
                    // and it passes no explicit tint.
                    IconKt.Icon(PainterHelper.painterResource(2131230995, composer2, 0), StringResources.stringResource(composer2, 2131820719), SizeKt.size(FillModifier.modifier, 24), 0L, composer2, 384, 8);
                    break;
                case 1:
                    Painter painter = PainterHelper.painterResource(2131231258, composer2, 0);
                    // The tint comes from the color scheme provided by the surrounding
                    // composition, so the icon follows theme changes.
                    long tint = SchemeColors.onSurface((ColorScheme) ((Composer) composer2).consume(ColorSchemeKey.local));
                    // Kind 1 uses the fixed description "Troubleshooting" rather than a string
                    // resource.
                    IconKt.Icon(painter, "Troubleshooting", SizeKt.size(FillModifier.modifier, 24), tint, composer2, 432, 0);
                    break;
                case 2:
                    TextKt.Text(StringResources.stringResource(composer2, 2131820589), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                    break;
                case 3:
                    TextKt.Text(StringResources.stringResource(composer2, 2131820590), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                    break;
                case 5:
                    TextKt.Text(StringResources.stringResource(composer2, 2131820597), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                    break;
                case 6:
                    TextKt.Text(StringResources.stringResource(composer2, 2131820596), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                    break;
                default:
                    // Kind 7, and any kind outside 0 to 7 other than 4, shows the same string
                    // resource that kind 0 uses as its icon description.
                    TextKt.Text(StringResources.stringResource(composer2, 2131820719), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                    break;
            }
        } else {
            Composer composer3 = composer;
            // Kind 4 does not call skipToGroupEnd unless skipping is allowed; either way it
            // returns Unit without drawing.
            if ((num.intValue() & 3) == 2) {
                Composer composerImpl2 = (Composer) composer3;
                if (composerImpl2.getSkipping()) {
                    composerImpl2.skipToGroupEnd();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
