/*
 * Renders one of six paywall pieces from a composable lambda, with `mode` choosing which helper
 * composable gets called. Every branch caches a click handler, a SettingsDto built from the same
 * four captured values plus a number specific to that branch, and rebuilds it only when one of
 * those values changes. The caller must pass a Composer as the second argument and, for every mode
 * but 0, an Int change mask as the third. The first argument is never read, and each call returns
 * Unit.
 */
package app.paywall

import android.content.Context
import androidx.compose.foundation.layout.c_2
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import app.compose.util.ComposeUtilsKt
import app.paywall.features.FeatureLists
import app.paywall2.PremiumUiState
import app.ui7.AppScreensKt
import app.ui.compose.TaggedInput
import app.jobs.UiHelpersKt
import app.ui.layout.LayoutHelpers
import app.ui4.AppUiHelpers
import app.ui.text.Strings
import app.ui.widgets.PainterHelper
import kotlinx.coroutines.CoroutineScope

// Paywall content blocks; `mode` selects which block is rendered.
class PaywallItems(
    val context: Context,
    val text: String,
    val scope: CoroutineScope,
    val snackbarHostState: SnackbarHostState,
    val mode: Int
) : Function3<Any?, Any?, Any?, Any?> {

    @OptIn(InternalComposeApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Modes 0 to 5 each have their own branch; any other value, negative ones included, falls
        // to the banner branch at the end.
        when (mode) {
            0 -> {
                // Mode 0 reads no change mask and has no skip test, so it calls actionButton on
                // every invocation.
                val composer = p2 as Composer
                // Each branch wraps its remembered lambda in a replaceable group with its own
                // fixed key; start and end must stay paired, so no return or throw may sit between
                // them.
                composer.startReplaceableGroup(43266510)
                // The non-short-circuit `or` makes all four changed checks run on every pass, so
                // each value is recorded for the next comparison even when an earlier one already
                // differs.
                val invalid = composer.changedInstance(context) or composer.changed(text) or
                    composer.changedInstance(scope) or composer.changed(snackbarHostState)
                // On first composition the slot holds Composer.Empty, so the handler is built;
                // after that it is reused until one of the four keys changes.
                var onClick = composer.rememberedValue()
                if (invalid || onClick === Composer.Empty) {
                    // The trailing number is the only thing that differs between the handlers the
                    // branches build: 1 here, then 13, 14, 16, 17, 26 and 27.
                    onClick = SettingsDto(context, text, scope, snackbarHostState, 1)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceableGroup()
                AppScreensKt.actionButton(onClick as () -> Unit, composer, 0)
                return Unit
            }
            1 -> {
                val composer = p2 as Composer
                // Worked example for the skip test below: changed = 16 gives 16 and 0x11 = 16, so
                // the branch skips when the composer allows it; changed = 17 gives 17 and changed
                // = 0 gives 0, so both of those render.
                val changed = (p3 as Number).toInt()
                // Skip when nothing changed and the composer allows skipping.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    // On this path the remembered handler is neither read nor rebuilt, and no
                    // helper is called.
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(391579624)
                    val invalid = composer.changedInstance(context) or composer.changed(text) or
                        composer.changedInstance(scope) or composer.changed(snackbarHostState)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = SettingsDto(context, text, scope, snackbarHostState, 13)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceableGroup()
                    PainterHelper.actionRow(onClick as () -> Unit, composer, 0)
                }
                return Unit
            }
            2 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // moreItems is read before the group opens and is not a key, so a different
                    // list reaches optionList without rebuilding the handler.
                    val moreItems = FeatureLists.moreItems
                    composer.startReplaceableGroup(391631080)
                    val invalid = composer.changedInstance(context) or composer.changed(text) or
                        composer.changedInstance(scope) or composer.changed(snackbarHostState)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = SettingsDto(context, text, scope, snackbarHostState, 14)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceableGroup()
                    AppUiHelpers.optionList(moreItems, onClick as () -> Unit, composer, 0)
                }
                return Unit
            }
            3 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(-1972450776)
                    val invalid = composer.changedInstance(context) or composer.changed(text) or
                        composer.changedInstance(scope) or composer.changed(snackbarHostState)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = SettingsDto(context, text, scope, snackbarHostState, 16)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceableGroup()
                    ComposeUtilsKt.actionCard(onClick as () -> Unit, composer, 0)
                }
                return Unit
            }
            4 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same shape as mode 2, but with FeatureLists.items and handler number 17.
                    val items = FeatureLists.items
                    composer.startReplaceableGroup(-1972418491)
                    val invalid = composer.changedInstance(context) or composer.changed(text) or
                        composer.changedInstance(scope) or composer.changed(snackbarHostState)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = SettingsDto(context, text, scope, snackbarHostState, 17)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceableGroup()
                    AppUiHelpers.optionList(items, onClick as () -> Unit, composer, 0)
                }
                return Unit
            }
            5 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The spacer is emitted before the info row, so it comes first in the output.
                    LayoutHelpers.spacer(composer, c_2.g(Modifier, 36f))
                    val leadingIcon = PainterHelper.painter(2131233811, composer, 0)
                    // The color scheme is consumed three times, for primary, onSurfaceVariant and
                    // onSurface; none of these colors is a key of the remembered handlers.
                    val colorSchemeLocal = LocalColorScheme
                    val primary = composer.consume(colorSchemeLocal).primary
                    val trailingIcon = PainterHelper.painter(R.drawable.recommended, composer, 0)
                    val tint = composer.consume(colorSchemeLocal).onSurfaceVariant
                    val termsText = Strings.resolve(composer, R.string.subs_context_check_terms)
                    val textColor = composer.consume(colorSchemeLocal).onSurface
                    val privacyText = Strings.resolve(composer, R.string.subs_privacy_policy)
                    composer.startReplaceableGroup(1270491360)
                    val invalid = composer.changedInstance(context) or composer.changed(text) or
                        composer.changedInstance(scope) or composer.changed(snackbarHostState)
                    var onClick = composer.rememberedValue()
                    // empty is shared by both remembered-handler checks below.
                    val empty = Composer.Empty
                    if (invalid || onClick === empty) {
                        onClick = SettingsDto(context, text, scope, snackbarHostState, 26)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(1270502621)
                    // The secondary handler keys only on context, so a change to text, scope or
                    // snackbarHostState rebuilds the primary handler but keeps the same
                    // PremiumUiState.
                    val contextChanged = composer.changedInstance(context)
                    var onSecondaryClick = composer.rememberedValue()
                    if (contextChanged || onSecondaryClick === empty) {
                        onSecondaryClick = PremiumUiState(context, 7)
                        composer.updateRememberedValue(onSecondaryClick)
                    }
                    composer.endReplaceableGroup()
                    // The arguments are positional: the two resolved strings come before the two
                    // handlers, primary first, and the nulls and trailing numbers must keep their
                    // slots.
                    TaggedInput.infoRow(
                        null, leadingIcon, primary, trailingIcon, tint, null, null, null,
                        termsText, textColor, privacyText,
                        onClick as () -> Unit, onSecondaryClick as () -> Unit,
                        composer, 0, 0, 225
                    )
                }
                return Unit
            }
            else -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Title and tint are read outside the remembered group and are not keys, so
                    // changes to them never rebuild the handler.
                    val title = Strings.resolve(composer, R.string.subs_promoted_title)
                    val badgeIcon: Int? = R.drawable.recommended
                    val colorSchemeLocal = LocalColorScheme
                    val tint = composer.consume(colorSchemeLocal).onSurfaceVariant
                    composer.startReplaceableGroup(1384477496)
                    // This block keys on all four captured values, so a new snackbar state alone
                    // rebuilds the lambda.
                    val invalid = composer.changedInstance(context) or composer.changed(text) or
                        composer.changedInstance(scope) or composer.changed(snackbarHostState)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = SettingsDto(context, text, scope, snackbarHostState, 27)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceableGroup()
                    // The banner receives handler number 27, and its remaining arguments are
                    // passed as fixed values.
                    UiHelpersKt.banner(
                        null, R.drawable.baseline_info_24, 0L, title, null, 0L, badgeIcon, tint,
                        null, null, onClick as () -> Unit, composer, 0, 0, 821
                    )
                }
                return Unit
            }
        }
    }
}
