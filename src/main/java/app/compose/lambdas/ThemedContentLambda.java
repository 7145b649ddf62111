/*
 * Supplies button and top bar content as a Compose lambda of a Composer and an Integer. Each kind
 * pairs the one stored Function0 action with a fixed content lambda taken from another class.
 * Every branch first tests whether the call may be skipped and, if so, only tells the composer to
 * skip to the end of its group. Otherwise most kinds hand the action to p4_2.h or p4_2.m. Kind 3
 * builds top bar colors and nests a new kind-2 instance of this class as content, and kind 14
 * remembers a wrapper around the action before passing it on.
 */
package app.compose.lambdas;

import app.ai.suggestions.ActionWrapper;

import V.X5_2;

import androidx.compose.material3.TopAppBarColors;

import V.p4_2;

import androidx.compose.material3.ColorScheme;

import V.z0_2;

import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.runtime.Composer;

import d0.m_2;

import l0.d_2;

import kotlin.jvm.functions.Function0;

import U8.C_2;

import app.help.ui.HelpComposableCache;

import app.notifications2.NotificationComposables;

import account.presentation.AccountComposableCache;

import app.ui.buttons.ButtonLambdas;

import app.ui.buttons.IconButtonLambdas;

import terms.TermsLambdas;

import app.reminders.ReminderLambdas;

import app.widgets.WidgetLambdas;

import app.calendar.CalendarLambdas;

import app.calendar.CalendarSheetLambdas;

import app.debug.ScreenComposables;

import app.legal.LegalLambdas;

/**
 * Composable content lambdas that hand the stored action to button content;
 * {@code switchId} picks the content that is shown.
 *
 */
public final class ThemedContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Picks the branch: 0 to 15 are listed, and any other value, including 16 and negatives, uses
     * the legal content in default.
     */
    public final int switchId;
    /**
     * The action passed into every branch, directly or, in kind 14, through a remembered wrapper.
     */
    public final Function0 content;

    public ThemedContentLambda(int switchId, Function0 content) {
        this.switchId = switchId;
        this.content = content;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Local copies keep the action, the Unit result and the cast composer shared by every
        // branch; a first argument of another type throws ClassCastException here, before any
        // branch runs.
        final Function0 content = this.content;
        kotlin.Unit unit = C_2.a;
        Composer composer = (Composer) arg0;
        return switch (switchId) {
            case 0 -> {
                // Skips only when the low two bits of the changed argument are binary 10 and the
                // composer is skipping: 2 or 6 with skipping on lead to skipToGroupEnd, while 3,
                // 0, or 2 with skipping off draw the content. The argument must be a non-null
                // Number.
                if ((((Number) arg1).intValue() & 0b11) != 0b10 || !composer.getSkipping()) {
                    p4_2.h(content, null, false, null, null, null, f_2.a, composer, 0x180000, 0x3E);
                } else {
                    // Skipping leaves what the composer already holds for this group in place.
                    composer.skipToGroupEnd();
                }
                yield unit;
            }

            case 1 -> {
                if ((((Number) arg1).intValue() & 0b11) != 0b10 || !composer.getSkipping()) {
                    p4_2.h(content, null, false, null, null, null, HelpComposableCache.HELP_ICON_CONTENT, composer, 0x180000, 0x3E);
                } else {
                    composer.skipToGroupEnd();
                }
                yield unit;
            }
            case 2 -> {
                if ((((Number) arg1).intValue() & 0b11) != 0b10 || !composer.getSkipping()) {
                    // Kind 3 reuses this branch by nesting a kind-2 instance inside its top bar.
                    p4_2.h(content, null, false, null, null, null, NotificationComposables.content, composer, 0x180000, 0x3E);
                } else {
                    composer.skipToGroupEnd();
                }
                yield unit;
            }
            case 3 -> {
                if ((((Number) arg1).intValue() & 0b11) != 0b10 || !composer.getSkipping()) {
                    float elev = X5_2.a;
                    // Reads the current ColorScheme by calling composer.consume on the composition
                    // local z0_2.a, so the colors follow whatever scheme an enclosing provider
                    // supplies.
                    ProvidableCompositionLocal l = z0_2.a;
                    TopAppBarColors colors = X5_2.c(
                            V.X0_2Kt.getN((ColorScheme) composer.consume(l)),
                            0L, 0L, 0L, 0L, 0L, composer, 0b111110);
                    // The content is a new ThemedContentLambda of kind 2 with the same action,
                    // wrapped by d_2.e with a fixed key and the composer, so the nested content
                    // runs the kind-2 branch of this method.
                    V.y_2.d(NotificationComposables.icon, null, d_2.e(113719731,
                                    new ThemedContentLambda(2, content), composer),
                            null, 0f, null, colors, null, composer, 0b110000110, 0b10111010);
                } else {
                    composer.skipToGroupEnd();
                }
                yield unit;
            }
            case 4 -> {
                if ((((Number) arg1).intValue() & 0b11) != 0b10 || !composer.getSkipping()) {
                    p4_2.h(content, null, false, null, null, null, AccountComposableCache.content, composer, 0x180000, 0x3E);
                } else {
                    composer.skipToGroupEnd();
                }
                yield unit;
            }
            case 5 -> {
                if ((((Number) arg1).intValue() & 0b11) != 0b10 || !composer.getSkipping()) {
                    // Kinds 5 to 8, 12, 13 and 14 and the default pass the action to p4_2.m, which
                    // takes more argument slots than p4_2.h, with the content lambda in the tenth
                    // slot instead of the seventh.
                    p4_2.m(content, null, false, null, null, null, null,
                            null, null, ButtonLambdas.primaryContent, composer, 0x30000000, 0x1FE);
                } else {
                    composer.skipToGroupEnd();
                }
                yield unit;
            }
            case 6 -> {
                if ((((Number) arg1).intValue() & 0b11) != 0b10 || !composer.getSkipping()) {
                    p4_2.m(content, null, false, null, null, null, null,
                            null, null, ButtonLambdas.secondaryContent, composer, 0x30000000, 0x1FE);
                } else {
                    composer.skipToGroupEnd();
                }
                yield unit;
            }
            case 7 -> {
                if ((((Number) arg1).intValue() & 0b11) != 0b10 || !composer.getSkipping()) {
                    p4_2.m(content, null, false, null, null, null, null,
                            null, null, IconButtonLambdas.primaryContent, composer, 0x30000000, 0x1FE);
                } else {
                    composer.skipToGroupEnd();
                }
                yield unit;
            }
            case 8 -> {
                if ((((Number) arg1).intValue() & 0b11) != 0b10 || !composer.getSkipping()) {
                    p4_2.m(content, null, false, null, null, null, null,
                            null, null, IconButtonLambdas.secondaryContent, composer, 0x30000000, 0x1FE);
                } else {
                    composer.skipToGroupEnd();
                }
                yield unit;
            }
            case 9 -> {
                if ((((Number) arg1).intValue() & 0b11) != 0b10 || !composer.getSkipping()) {
                    p4_2.h(content, null, false, null, null, null, TermsLambdas.secondaryLambda, composer, 0x180000, 0x3E);
                } else {
                    composer.skipToGroupEnd();
                }
                yield unit;
            }
            case 10 -> {
                if ((((Number) arg1).intValue() & 0b11) != 0b10 || !composer.getSkipping()) {
                    p4_2.h(content, null, false, null, null, null, ReminderLambdas.content, composer, 0x180000, 0x3E);
                } else {
                    composer.skipToGroupEnd();
                }
                yield unit;
            }
            case 11 -> {
                if ((((Number) arg1).intValue() & 0b11) != 0b10 || !composer.getSkipping()) {
                    p4_2.h(content, null, false, null, null, null, WidgetLambdas.content, composer, 0x180000, 0x3E);
                } else {
                    composer.skipToGroupEnd();
                }
                yield unit;
            }
            case 12 -> {
                if ((((Number) arg1).intValue() & 0b11) != 0b10 || !composer.getSkipping()) {
                    p4_2.m(content, null, false, null, null, null, null,
                            null, null, CalendarLambdas.primaryContent, composer, 0x30000000, 0x1FE);
                } else {
                    composer.skipToGroupEnd();
                }
                yield unit;
            }
            case 13 -> {
                if ((((Number) arg1).intValue() & 0b11) != 0b10 || !composer.getSkipping()) {
                    p4_2.m(content, null, false, null, null, null, null,
                            null, null, CalendarLambdas.secondaryContent, composer, 0x30000000, 0x1FE);
                } else {
                    composer.skipToGroupEnd();
                }
                yield unit;
            }
            case 14 -> {
                if ((((Number) arg1).intValue() & 0b11) != 0b10 || !composer.getSkipping()) {
                    Function0 f = content;
                    Composer r = composer;
                    // The replace group, with its fixed key, must open before changed and
                    // rememberedValue and close before the call below. It keeps the same slot
                    // order on every run so the stored wrapper lines up.
                    r.startReplaceGroup(1839876005);
                    boolean changed = r.changed(f);

                    // remembered wrapper around the action, rebuilt when the action changes
                    Object o = r.rememberedValue();
                    // A new ActionWrapper is made on first composition, when the slot still holds
                    // m_2.a, or when changed reports a different action. Otherwise the remembered
                    // instance is reused, so the same action keeps one wrapper across
                    // recompositions.
                    if (changed || o == m_2.a) {
                        o = new ActionWrapper(24, f);
                        r.updateRememberedValue(o);
                    }
                    Function0 block = (Function0) o;
                    r.endReplaceGroup();
                    // The wrapper, not the raw action, is what p4_2.m receives for this kind.
                    p4_2.m(block, null, false, null, null, null, null,
                            null, null, CalendarSheetLambdas.content, r, 0x30000000, 0x1FE);
                } else {
                    composer.skipToGroupEnd();
                }
                yield unit;
            }
            case 15 -> {
                if ((((Number) arg1).intValue() & 0b11) != 0b10 || !composer.getSkipping()) {
                    p4_2.h(content, null, false, null, null, null, ScreenComposables.back, composer, 0x180000, 0x3E);
                } else {
                    composer.skipToGroupEnd();
                }
                yield unit;
            }
            default -> {
                if ((((Number) arg1).intValue() & 0b11) != 0b10 || !composer.getSkipping()) {
                    p4_2.m(content, null, false, null, null, null, null,
                            null, null, LegalLambdas.content, composer, 0x30000000, 0x1FE);
                } else {
                    composer.skipToGroupEnd();
                }
                yield unit;
            }
        };
    }
}
