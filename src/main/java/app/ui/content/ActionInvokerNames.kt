@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.content

import account.presentation.AccountUiState
import account.presentation.RequestCodeState
import account.presentation.ValidSessionState
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListItemProviderImpl
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.ui.layout.LayoutCoordinates
import app.compose.lambdas.EditorTimeMenuItem
import planner.task.StructuredSymbol

// Names ActionInvoker reads on classes the build holds under other member names. Kinds 2 and 25
// are Compose foundation's own lambdas (the lazy list's item provider, the text context menu's
// position), which R8 merged into this class; the library runs its own copies of them.

/** The symbol's name (ActionInvoker kind 0 hands it on): its id. */
val StructuredSymbol.symbol: String get() = id

/** The account's e-mail (kind 21): that of the signed-in session, or of the code asked for. */
val AccountUiState.email: String
    get() = if (this is ValidSessionState) email else (this as RequestCodeState).email

/** The time-menu entry's click (kind 5): its action. */
val EditorTimeMenuItem.onClick: () -> Unit get() = action

/** The text context menu's `position(coordinates)` (kind 25), the Offset packed in a Long. */
fun TextContextMenuDataProvider.b0(coordinates: LayoutCoordinates): Long = position(coordinates).packedValue

/** The lazy list's item provider (kind 2) as R8's copy builds it, without an item scope: a new one. */
internal fun LazyListItemProviderImpl(
    state: LazyListState,
    intervalContent: LazyListIntervalContent,
    keyIndexMap: NearestRangeKeyIndexMap,
): Any = LazyListItemProviderImpl(state, intervalContent, LazyItemScopeImpl(), keyIndexMap)
