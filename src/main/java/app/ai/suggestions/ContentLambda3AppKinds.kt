/*
 * Runs one of three composable bodies behind a single three-argument lambda, chosen by [variant]:
 * 0 a tappable text row, 2 a permission body, 4 a section of timed-alert chips. Each typed
 * constructor fixes its variant and stores its values in four shared fields. invoke casts them
 * back, skips when Compose allows and hands them on; any other variant returns Unit without
 * touching the composer.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ai.suggestions

import app.permission.PermissionRequester
import app.premium.Alerts
import app.structured.ui.UiComponents
import inputview.SuggestionClickAction
import app.media2.ColorScheme
import material.ColorSchemeLocals
import resources.StringResources
import rows.ListRows
import runtime.Composer
import runtime.ComposerCompanion
import runtime.ComposerImpl
import runtime.MutableState
import runtime.isSkipping
import app.jobs.IconTextHelper

/*
 * The app's kinds of the R8 lambda group ContentLambda3 (app/ai/suggestions/ContentLambda3.kt),
 * moved here as they stand with the class and its constructors: kind 0 a list row over two states,
 * kind 2 a permission body, kind 4 the notifications page's timed-alert chips
 * (app.premium.PrivacyListContent builds it). Kind 1 is in PromptDecorationBox.kt; kinds 3 (foundation's
 * text cursor) and the rest (a selectable item's animated box) are library copies and stay in the out file.
 */

// Composable lambda shared by several screens; variant selects which body runs.
class ContentLambda3 : (Any?, Any?, Any?) -> Any? {
    val variant: Int
    /**
     * These fields change meaning by variant: navigateBack holds the Alerts in 4, a MutableState
     * in 0 and the confirm callback in 2; uiState holds the select callback in 0 and 4 and the
     * PermissionRequester in 2.
     */
    val navigateBack: Any?
    val updateState: Any?
    val showTimePickerForChip: Any?
    val uiState: Any?

    constructor(alerts: Alerts, updateState: MutableState<*>, showTimePickerForChip: () -> Any?, uiState: (Any?) -> Any?) {
        variant = 4
        navigateBack = alerts
        this.updateState = updateState
        this.showTimePickerForChip = showTimePickerForChip
        this.uiState = uiState
    }

    /**
     * Stores values as given for any variant, with parameters in the reverse of field order.
     * Variant 0 needs updateState and navigateBack to be MutableStates, uiState a one-argument
     * callback and showTimePickerForChip a no-argument callback, or its casts throw.
     */
    constructor(uiState: Any?, showTimePickerForChip: Any?, updateState: Any?, navigateBack: Any?, variant: Int) {
        this.variant = variant
        this.uiState = uiState
        this.showTimePickerForChip = showTimePickerForChip
        this.updateState = updateState
        this.navigateBack = navigateBack
    }

    /**
     * Variant 2: the requester goes into uiState and the confirm callback into navigateBack.
     */
    constructor(permissionRequester: PermissionRequester, updateState: MutableState<*>, showTimePickerForChip: () -> Any?, navigateBack: () -> Any?) {
        variant = 2
        uiState = permissionRequester
        this.updateState = updateState
        this.showTimePickerForChip = showTimePickerForChip
        this.navigateBack = navigateBack
    }

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        return when (variant) {
            0 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Only changed & 0x11 == 16 may skip, and only while the composer is skipping. For
                // example, changed = 17 gives 17 and always redraws.
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val title = StringResources.stringResource(composer, 2131820611)
                    val colorSchemeLocal = ColorSchemeLocals.localColorScheme
                    val composerImpl = composer as ComposerImpl
                    val primaryColor = (composerImpl.consume(colorSchemeLocal) as ColorScheme).primary
                    val textColor = IconTextHelper.textColor(composer)
                    composerImpl.startReplaceGroup(-1720109684)
                    val onSelect = uiState as (Any?) -> Any?
                    val selectChanged = composerImpl.changed(onSelect)
                    val onDismiss = showTimePickerForChip as () -> Any?
                    val invalid = selectChanged or composerImpl.changed(onDismiss)
                    // The click action is rebuilt only when either callback changed or nothing is
                    // remembered yet. The two states take no part in that check, so the action
                    // keeps the states it was built with.
                    var onClick = composerImpl.rememberedValue()
                    if (invalid || onClick === ComposerCompanion.empty) {
                        val firstState = updateState as MutableState<*>
                        val secondState = navigateBack as MutableState<*>
                        onClick = SuggestionClickAction(firstState, secondState, onSelect, onDismiss)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    val clickAction = onClick as () -> Any?
                    composerImpl.end(false)
                    // The row gets the resource title, the scheme's primary colour, the helper's
                    // text colour and the remembered click action.
                    ListRows.textRow(null, false, title, primaryColor, textColor, clickAction, composerImpl, 0, 3)
                }
                Unit
            }
            2 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The permission body receives the requester, the state, the callback and the
                    // confirm callback in that order.
                    val onConfirm = navigateBack as () -> Any?
                    io.sentry.config.a_2.m(uiState as PermissionRequester, updateState as MutableState<*>, showTimePickerForChip as () -> Any?, onConfirm, composer, 48)
                }
                Unit
            }
            4 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val alerts = navigateBack as Alerts
                    // The chip section gets the alerts' timed-task list and pro flag, then the
                    // state and both callbacks.
                    val timedTaskAlerts = alerts.timedTaskAlerts
                    val onSelect = uiState as (Any?) -> Any?
                    UiComponents.ChipSection(timedTaskAlerts, alerts.isPro, updateState as MutableState<*>, showTimePickerForChip as () -> Any?, onSelect, composer, 384)
                }
                Unit
            }
            // kinds 3 and up are library copies (ContentLambda3.kt, out of the build)
            else -> Unit
        }
    }
}
