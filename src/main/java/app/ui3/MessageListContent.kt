/*
 * Builds the body of a scaffold from its content padding. It registers `ResultHandler` with a
 * shared `pendingResult` state and an `EventCallback` that wraps `onEvent`. The list height is the
 * measured column height minus the top bar, the input area and the attachment preview.
 * `contentHeight` starts at 0.dp and is handed to `HeightCallback` in `onGloballyPositioned`.
 * Until it holds a measured value, the window height is used instead. The `MessageListItems`
 * content is remembered on all the values it takes, so the LazyColumn content is rebuilt only when
 * one of them changes.
 */
package app.ui3

import V.T3_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.dp
import app.actions.PaddingLambda
import app.launch.ResultLauncher
import app.results.ResultHandler
import app.settings.Settings

/**
 * Scaffold content: a column holding the message list, whose available height is
 * computed from the measured column height minus the fixed areas around the list.
 */
class MessageListContent(
    val onEvent: Function1<*, *>,
    val inputState: InputViewUiState,
    val settings: Settings,
    val emptyState: EmptyState,
    val chatState: ChatState,
    val onRetry: Function0<*>,
    val onCancel: Function0<*>,
    val onSelect: Function1<*, *>,
    val isLoading: Boolean,
    val launcher: ResultLauncher,
    val onTaskAction: Function4<*, *, *, *, *>,
    val onOpen: Function1<*, *>,
    val onAttach: Function0<*>,
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(contentPadding: PaddingValues) {
        // The same state object goes to `ResultHandler` and to `MessageListItems`, so both work on
        // one value across recompositions.
        val pendingResult = remember { mutableStateOf<Any?>(null) }
        val onResult = remember(onEvent) { EventCallback(1, onEvent) }
        ResultHandler(pendingResult, onResult)
        // `inputHeight` is passed to `MessageListItems` as a state holder. Its value is also read
        // below, so a change to it recomposes this function and recomputes `inputAreaHeight`.
        val inputHeight = remember { mutableStateOf(T3_2.b) }
        val density = LocalDensity.current
        // The window container height is in pixels and is converted to dp with the current
        // density.
        val windowHeight = with(density) { LocalWindowInfo.current.containerSize.height.toDp() }
        val contentHeight = remember { mutableStateOf(0.dp) }
        val inputAreaHeight = inputHeight.value + 32.dp
        val topBarHeight = 65.dp
        val imeBottom = with(density) { WindowInsets.ime.getBottom(density).toDp() }
        // An attached item reserves 150.dp + 55.dp = 205.dp for its preview.
        val previewHeight = if (inputState.attachment != null) 150.dp + 55.dp else 0.dp
        // Example: a 700.dp column with a 48.dp input gives 65 + 80 + 205 = 350.dp of fixed areas
        // when an attachment is present, leaving 350.dp. Without the attachment, 555.dp is left. A
        // 300.dp column with an attachment goes negative, is clamped to 0.dp, and then falls back
        // to the window height.
        var availableHeight =
            (contentHeight.value - (topBarHeight + inputAreaHeight + previewHeight)).coerceAtLeast(0.dp)
        // When no height is left (e.g. before the column was measured), the window height is used
        if (availableHeight == 0.dp) {
            availableHeight = windowHeight
        }
        val proEnabled = settings.enabled
        // The banner is shown only when the empty state is not `Inactive` and the settings flag is
        // on.
        val showBanner = emptyState !is Inactive && proEnabled
        // `onGloballyPositioned` comes after the content padding, the `PaddingLambda` and the
        // ime/status-bar insets in the modifier chain. The height it reports is therefore the
        // space left inside all of them.
        Column(
            modifier = Modifier.fillMaxSize()
                .padding(contentPadding)
                .composed(factory = PaddingLambda(contentPadding, 23))
                .windowInsetsPadding(WindowInsets.ime.union(WindowInsets.statusBars))
                .onGloballyPositioned(remember(density) { HeightCallback(density, contentHeight, 0) }),
        ) {
            val listState = rememberLazyListState()
            // `inputHeight` and `pendingResult` are passed as state holders rather than values, so
            // they are not keys. The same objects stay valid across recompositions.
            val listContent = remember(
                chatState, availableHeight, proEnabled, settings, onEvent, onRetry, emptyState, onCancel,
                inputState, showBanner, onSelect, isLoading, imeBottom, launcher, onTaskAction, onOpen, onAttach,
            ) {
                MessageListItems(
                    chatState, availableHeight, proEnabled, settings, emptyState, onEvent, onRetry, onCancel,
                    inputState, showBanner, onSelect, isLoading, inputHeight, imeBottom, launcher, pendingResult,
                    onTaskAction, onOpen, onAttach,
                )
            }
            // `listState` is remembered inside the column, so the scroll position survives when
            // `listContent` is rebuilt.
            LazyColumn(modifier = Modifier.fillMaxSize(), state = listState, content = listContent)
        }
    }
}
