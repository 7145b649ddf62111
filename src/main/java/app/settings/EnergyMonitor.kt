/*
 * Builds the energy monitor's settings page and the reset confirmation dialog used by the advanced
 * page. EnergyMonitorPane shows BackNavigationScreen without a top bar. BackNavigationScreen
 * collects GalsaLiaViewModel's state and, once the state is non-null, draws GalsaLiaScreen.
 * GalsaLiaScreen's lazy list starts with TitleText and then adds SearchListContent's items, fed
 * with the state's enabled flag and daily value and the view model's two update callbacks.
 * DescriptionSection and ConfirmResetDialog are separate composables that the page itself does not
 * call.
 */
package app.settings

import app.paywall.EnergyState
import app.paywall.SearchListContent
import android.text.SpannableStringBuilder
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.viewmodel.hiltViewModel
import galsalia.GalsaLiaData
import galsalia.GalsaLiaViewModel
import navigation.BackTopBar
import richtext.rememberAnnotatedText

/*
 * The energy monitor's settings screen and the advanced page's reset confirmation: moved as they
 * stand from the left-out R8 merge app/ui7/AppScreensKt.kt (ConfirmResetDialog,
 * BackNavigationScreen, DescriptionSection, TitleText, GalsaLiaScreen). GalsaLiaScreen stood with
 * its title only; its list is the tree's SearchListContent mode 0 (app/paywall), whose header is the
 * monitor's switch (DescriptionSection, beside it in the merge).
 */

/** The hub's energy monitor page: the moved screen, without its own top bar (the hub has one). */
@Composable
fun EnergyMonitorPane() {
    // With enabled false the top bar slot stays empty, so the no-op back callback is never used.
    BackNavigationScreen(enabled = false, onBackClick = {})
}

/**
 * A dismiss request, such as a tap outside or the back key, calls onDismiss and not
 * onNegativeClick, so a caller must handle both to close the dialog in every case.
 */
@Composable
fun ConfirmResetDialog(
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The message and the button labels are fixed English literals and not string resources, so
    // they are not translated.
    val message =
        "This will permanently delete all tasks and reset your settings from your device and Example Sync. This action is irreversible. Are you sure you want to proceed?"

    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onPositiveClick) {
                Text("Delete")
            }
        },
        dismissButton = {
            TextButton(onClick = onNegativeClick) {
                Text("Cancel")
            }
        },
        title = {
            Text("Reset")
        },
        text = {
            Text(message)
        },
        shape = RoundedCornerShape(8.dp),
    )
}

/**
 * The view model defaults to the Hilt one scoped to the current back-stack entry, so the pane and
 * any other caller in that scope share its state.
 */
@Composable
fun BackNavigationScreen(
    backAction: GalsaLiaViewModel = hiltViewModel(),
    enabled: Boolean,
    onBackClick: () -> Unit,
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // page does not update while it is in the background.
    val uiState = backAction.uiState.collectAsStateWithLifecycle()
    // Kept across recompositions so messages already queued in the host are not lost when the
    // screen redraws.
    val snackbarHostState = remember { SnackbarHostState() }

    Scaffold(
        topBar = {
            if (enabled) BackTopBar(null, onBackClick)
        },
        snackbarHost = {
            SnackbarHost(snackbarHostState)
        },
        containerColor = MaterialTheme.colorScheme.background,
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) { padding ->
        Box(modifier = Modifier.padding(padding)) {
            // Until the first non-null state arrives, the padded Box stays empty, with no loading
            // indicator.
            uiState.value?.let { data ->
                GalsaLiaScreen(
                    data = data,
                    onUpdateGalsaLiaPreference = backAction::updateGalsaLiaPreference,
                    onSaveGalsaLiaLimit = backAction::saveGalsaLiaLimit,
                    snackbarHostState = snackbarHostState,
                )
            }
        }
    }
}

/**
 * The parameter named modifier is the Switch's checked flag, and onCompletedClick receives the new
 * value the Switch requests. The caption below is clickable as a whole and calls
 * onCompletedInfoClick.
 */
@Composable
fun DescriptionSection(
    modifier: Boolean,
    onCompletedClick: (Boolean) -> Unit,
    onCompletedInfoClick: () -> Unit,
) {
    // The string resource goes through SpannableStringBuilder and back to a plain String, so any
    // spans it held are dropped before rememberAnnotatedText builds the displayed text.
    val description = rememberAnnotatedText(SpannableStringBuilder(stringResource(2131821296)).toString())

    Column {
        Card(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        ) {
            Row(
                modifier = Modifier.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the text all the width the Switch leaves, which keeps the
                // Switch at the row's end.
                Text(text = description, modifier = Modifier.weight(1f))
                Switch(checked = modifier, onCheckedChange = onCompletedClick)
            }
        }

        val info = rememberAnnotatedText(SpannableStringBuilder(stringResource(2131821291)).toString())

        Text(
            text = info,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .clickable { onCompletedInfoClick() },
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/**
 * A surface-coloured card that shows one annotated string resource as the page heading.
 */
@Composable
fun TitleText() {
    val title = rememberAnnotatedText(SpannableStringBuilder(stringResource(2131821144)).toString())

    Card(
        modifier = Modifier
            .padding(top = 16.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
    ) {
        Text(text = title, modifier = Modifier.padding(16.dp))
    }
}

/**
 * The savedMessage string comes from the same resource as showSocialLinksFooter's error text, and
 * it is handed to SearchListContent along with the context, scope and snackbar host.
 */
@Composable
fun GalsaLiaScreen(
    data: GalsaLiaData,
    onUpdateGalsaLiaPreference: (Boolean) -> Unit,
    onSaveGalsaLiaLimit: (Int, Int) -> Unit,
    snackbarHostState: SnackbarHostState,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val savedMessage = stringResource(2131821311)

    // SearchListContent returns a LazyListScope builder, and invoke(this) runs it inside this list
    // so its items follow the title. The typed callbacks are cast to Any? function types, which
    // works because their generic types are erased at runtime.
    LazyColumn(
        modifier = Modifier.padding(horizontal = 16.dp),
        contentPadding = PaddingValues(bottom = 16.dp),
    ) {
        item {
            TitleText()
        }
        // the tree's list of the page (app.paywall.SearchListContent mode 0): the switch with its
        // link, the daily limit while the monitor is on, the footer
        @Suppress("UNCHECKED_CAST")
        SearchListContent(
            EnergyState(data.isEnabled, data.dailyGalsaLia), onUpdateGalsaLiaPreference as (Any?) -> Any?,
            context, savedMessage, scope, snackbarHostState, onSaveGalsaLiaLimit as (Any?, Any?) -> Any?,
        ).invoke(this)
    }
}
