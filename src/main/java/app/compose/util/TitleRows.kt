@file:JvmName("ComposeUtilsKt")
@file:JvmMultifileClass

package app.compose.util

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// The rows under the names their restart lambdas call them by: the tree's TitleRow and InfoRow
// (TitleInfoRows.kt, moved out of the R8 merge ComposeUtilsKt.kt), with the same values.

/** app.ui2.ComposeInvoker3 kind 1 restarts the tree's TitleRow under this name. */
fun TitleWeightedRow(
    modifier: Modifier?,
    title: String,
    color: Long,
    actionText: String?,
    onAction: (() -> Unit)?,
    composer: Composer?,
    changed: Int,
    defaults: Int,
) = TitleRow(modifier, title, color, actionText, onAction, composer, changed, defaults)

/** app.compose.lambdas.ContentLambda kind 0 restarts the tree's InfoRow under this name. */
fun TitleWithIconRow(
    modifier: Modifier?,
    title: String,
    iconRes: Int?,
    iconTint: Long,
    value: String?,
    valueColor: Long,
    composer: Composer?,
    changed: Int,
) = InfoRow(modifier, title, iconRes, iconTint, value, valueColor, composer, changed)
