package io.sentry.config

import android.app.AlarmManager
import android.os.Build
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.app.NotificationManagerCompat
import app.prefs.ShareAiDataPermission
import app.terms.AiTerms
import app.terms.CloudTerms
import app.terms.Main
import app.terms.SettingsListContent
import app.terms.TermsState

/**
 * The terms body account.presentation.AccountScaffoldContent shows in its scaffold (its own body is
 * in no file), written from the state's kinds: the consents ([Main]) as the tree's list
 * app.terms.SettingsListContent, its five ways handed on in the order the list takes them (the
 * analytics switch, the cloud terms, the AI terms, the account, help), the pop-up and survey switches
 * storing through [onPopupChecked]/[onSurveyChecked]; the cloud or AI terms ([CloudTerms]/[AiTerms])
 * as their acceptance date with accept or revoke.
 */
@Composable
fun v(
    state: TermsState,
    snackbarHostState: SnackbarHostState,
    onAccept: () -> Unit,
    onDecline: () -> Unit,
    onInfo: () -> Unit,
    onBack: () -> Unit,
    onDismiss: () -> Unit,
    onTermsAccepted: () -> Unit,
    onTermsRevoked: () -> Unit,
    onPopupChecked: (Boolean) -> Unit,
    onSurveyChecked: (Boolean) -> Unit,
    onShareAiDataPermissionChanged: (ShareAiDataPermission) -> Unit,
) {
    when (state) {
        is Main -> {
            val context = LocalContext.current
            val exactAlarmsShown = Build.VERSION.SDK_INT >= 31
            val exactAlarmsAllowed = !exactAlarmsShown || context.getSystemService(AlarmManager::class.java)?.canScheduleExactAlarms() != false
            LazyColumn(
                Modifier.fillMaxSize(),
                content = SettingsListContent(
                    state.analyticsEnabled, onAccept, context, stringResource(2131821311), rememberCoroutineScope(),
                    snackbarHostState, state.cloudTermsAcceptedDate.orEmpty(), onDecline, state.aiTermsAcceptedDate.orEmpty(),
                    onInfo, onBack, NotificationManagerCompat.from(context).areNotificationsEnabled(), exactAlarmsShown,
                    exactAlarmsAllowed, state.popupEnabled, state.surveyEnabled, onPopupChecked, onSurveyChecked, onDismiss,
                ),
            )
        }
        is CloudTerms -> TermsDecision(state.cloudTermsAcceptedDate, onTermsAccepted, onTermsRevoked)
        is AiTerms -> TermsDecision(state.aiTermsAcceptedDate, onTermsAccepted, onTermsRevoked)
        else -> Unit
    }
}

/** Accept while no acceptance date is stored, else the date and revoke. */
@Composable
private fun TermsDecision(acceptedDate: String?, onTermsAccepted: () -> Unit, onTermsRevoked: () -> Unit) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (acceptedDate == null) {
            Button(onClick = onTermsAccepted) { Text("Accept") }
        } else {
            Text("Accepted on $acceptedDate")
            TextButton(onClick = onTermsRevoked) { Text("Revoke") }
        }
    }
}
