@file:OptIn(ExperimentalMaterial3Api::class)

package app.support

import account.presentation.SyncViewModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import app.paywall.UrlOpener
import terms.TermsContent
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.compose.runtime.currentComposer
import app.compose.util.NotificationsScreen
import app.terms.SectionContent
import app.terms.TermsDto
import kotlinx.coroutines.CoroutineScope
import terms.AcceptTermsContinuation
import terms.TermsStateContinuation
import app.terms.TermsViewModel
import io.sentry.config.PrivacyPolicyScreen
import screens.ScreenHost
import app.ui4.AnalyticsCard
import app.ui4.showHistoryScreen
import app.viewmodel.hiltViewModel
import com.obvanex.R

/*
 * The settings graph's own routes (HomeNavGraphBuilder: "scheduled_notifications",
 * "account_troubleshooting", "acknowledgements" and the dialogs "cloud_terms", "ai_terms", "analytics"), each called
 * with the graph's NavHostController, some shown through the tree's screens (scheduled notifications,
 * account troubleshooting, analytics). Written from their callers and view models: the tree holds
 * their bodies only as R8 Compose that cannot compile (app/help/ui HelpComposables and app/terms'
 * card lambdas are Java over dozens of names no file holds).
 */

/**
 * The notifications scheduled for today and tomorrow, and when they were last updated: the tree's
 * NotificationsScreen (app/compose/util), its view model from the route's entry.
 */
@Composable
fun ScheduledNotificationsScreen(navController: NavHostController) {
    val onBackClick: () -> Unit = remember(navController) { { navController.popBackStack() } }
    NotificationsScreen(null, onBackClick, currentComposer, 0)
}

/**
 * The sync log (SyncViewModel's updates), to read or copy for support: the tree's history screen
 * (app.ui4.showHistoryScreen, moved from AppUiHelpers), its back pops the route.
 */
@Composable
fun AccountTroubleshootingScreen(navController: NavHostController) {
    val viewModel: SyncViewModel = hiltViewModel()
    showHistoryScreen(viewModel) { navController.popBackStack() }
}

/** The open-source libraries the app ships, each with its licence (res/values/acknowledgements.xml). */
@Composable
fun AcknowledgementsScreen(navController: NavHostController) {
    val libraries = stringArrayResource(R.array.acknowledgements_libraries)
    BackScaffold(stringResource(R.string.acknowledgements_title), navController) {
        LazyColumn(Modifier.fillMaxWidth()) { items(libraries) { Empty(it) } }
    }
}

/** The cloud terms: accepting them lets the sync run; revoking them stops it. */
@Composable
fun CloudTermsDialog(navController: NavHostController) {
    PrivacyPolicyScreen(hiltViewModel(), remember(navController) { { navController.popBackStack() } })
}

/** The AI terms: accepting them lets the AI planner run. */
@Composable
fun AiTermsDialog(navController: NavHostController) {
    ScreenHost(hiltViewModel(), remember(navController) { { navController.popBackStack() } })
}

/**
 * A terms dialog over TermsViewModel, for the terms [key] the view model switches on: accept while
 * they wait, else revoke; once accepted the dialog closes (the tree's TermsStateContinuation: the
 * accept callback, then resetState). The AI terms are chosen by the tree's AcceptTermsContinuation.
 * The tree's two terms screens (io.sentry.config.PrivacyPolicyScreen, screens.ScreenHost) show it;
 * [onDismiss] is the route's way back. While the terms wait, its buttons are the tree's
 * terms.TermsContent (accept, decline: the way back, and the terms' link).
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun TermsDialog(viewModel: TermsViewModel, onDismiss: () -> Unit, key: String, title: String, link: String) {
    if (key == "ai_terms") {
        LaunchedEffect(key, block = AcceptTermsContinuation(viewModel, null) as suspend CoroutineScope.() -> Unit)
    } else {
        LaunchedEffect(key) { viewModel.pendingTerms.value = key }
    }
    val state by viewModel.state.collectAsState()
    val statusState = viewModel.stateSnapshot.collectAsState()
    val status by statusState
    LaunchedEffect(
        status,
        block = TermsStateContinuation(onDismiss, viewModel, statusState, null)
            as suspend CoroutineScope.() -> Unit,
    )
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    val linkFailed = stringResource(2131821311)
    // the tree's terms buttons (terms.TermsContent: mode 0 the AI terms, mode 1 the cloud terms)
    val mode = if (key == "ai_terms") 0 else 1
    DialogSurface {
        Text(title, style = MaterialTheme.typography.titleLarge)
        if (key == "cloud_terms") {
            // the tree's pieces of the cloud terms: how the data is used
            SectionContent.titleItem()
            SectionContent.cardItem()
        }
        val terms = state as? TermsDto
        val ready = terms != null && viewModel.pendingTerms.value == key
        if (ready && terms!!.termsNeeded) {
            val buttons = remember(key, context, linkFailed, scope) {
                TermsContent("Accept", viewModel::acceptTerms, onDismiss, context, linkFailed, scope, snackbarHostState, mode)
            }
            buttons.invoke(currentComposer, 0)
        } else {
            // the same link as the tree's buttons (UrlOpener 15 or 18)
            TextButton(onClick = { UrlOpener(context, linkFailed, scope, snackbarHostState, if (mode == 0) 15 else 18).invoke() }) {
                Text("Read the terms")
            }
            if (ready) {
                Text("You accepted these terms.")
                TextButton(onClick = viewModel::revokeTerms) { Text("Revoke") }
            }
            TextButton(onClick = onDismiss) { Text("Close") }
        }
        SnackbarHost(snackbarHostState)
    }
}

/**
 * The analytics choice: the tree's privacy page (AnalyticsCard.showSettingsScreen, moved from
 * AppUiHelpers) over its view model (PrivacyViewModel); its back closes the dialog.
 */
@Composable
fun AnalyticsDialog(navController: NavHostController) {
    AnalyticsCard.showSettingsScreen(onBackClick = { navController.popBackStack() })
}

@Composable
private fun DialogSurface(content: @Composable () -> Unit) {
    Surface(shape = MaterialTheme.shapes.large, tonalElevation = 6.dp) {
        Column(
            Modifier.verticalScroll(rememberScrollState()).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) { content() }
    }
}

@Composable
private fun BackScaffold(title: String, navController: NavHostController, content: @Composable () -> Unit) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                    }
                },
            )
        },
    ) { padding -> Column(Modifier.padding(padding)) { content() } }
}

@Composable
private fun Empty(text: String) {
    Text(text, style = MaterialTheme.typography.bodyMedium, modifier = Modifier.padding(16.dp))
}
