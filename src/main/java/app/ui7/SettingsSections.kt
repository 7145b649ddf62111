@file:JvmName("AppScreensKt")
@file:JvmMultifileClass

package app.ui7

import androidx.compose.runtime.Composable

/**
 * The energy monitor's description row, which R8 merged into AppScreensKt, as
 * app.ai.suggestions.ToggleContent (kind 2) restarts it there: the tree holds it in
 * app/settings/EnergyMonitor.kt, so this hands on to it.
 */
@Composable
fun DescriptionSection(checked: Boolean, onCheckedChange: (Boolean) -> Unit, onInfoClick: () -> Unit) =
    app.settings.DescriptionSection(checked, onCheckedChange, onInfoClick)

/**
 * The reset confirmation, merged into AppScreensKt as app.ai.suggestions.TwoActionContent (kind 1)
 * restarts it there: the tree holds it in app/settings/EnergyMonitor.kt, so this hands on to it.
 */
@Composable
fun ConfirmResetDialog(onPositiveClick: () -> Unit, onNegativeClick: () -> Unit, onDismiss: () -> Unit) =
    app.settings.ConfirmResetDialog(onPositiveClick, onNegativeClick, onDismiss)
