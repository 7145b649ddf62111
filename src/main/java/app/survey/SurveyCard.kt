package app.survey

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import app.auth.AuthManager
import app.di.AppComponent2
import app.di.authManagerProvider
import app.timeline.HomeViewModel
import app.timeline.ShowSurveyAction
import app.timeline.TimelineEvents
import app.timeline.TimelineViewModel
import app.timeline.surveyAction
import com.obvanex.StructuredApplication
import details.EventDetails
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The timeline's survey card: the survey the timeline view model's events hold, with its title,
 * its message and the tree's two button labels (SurveyButtonLabel). Dismissing stores the survey
 * as displayed and reports it to the view model, which takes the card away; starting opens the
 * survey's URL with the user's id and plan (the tree's surveyAction, then SurveyUrlAction), then does the same. Written from those
 * parts: the timeline UI's caller of SurveyButtonLabel is not in the tree.
 */
@Composable
fun SurveyCard(viewModel: TimelineViewModel) {
    val events by viewModel.eventsState.collectAsState()
    val survey = (events as? TimelineEvents)?.survey ?: return
    val scope = rememberCoroutineScope()
    val uriHandler = LocalUriHandler.current
    val graph = (LocalContext.current.applicationContext as StructuredApplication).componentHolder.get() as AppComponent2
    val preferences = viewModel.preferences
    val done: () -> Unit = {
        scope.launch {
            preferences.setDisplayedSurveys(preferences.observeDismissedSurveys().first() + survey.identifier)
            viewModel.handleEventDetails(EventDetails(survey.identifier, true))
        }
    }
    Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Column(Modifier.padding(16.dp)) {
            Text(survey.title, style = MaterialTheme.typography.titleMedium)
            Text(survey.message)
            Row(Modifier.align(Alignment.End)) {
                TextButton(onClick = done) { SurveyButtonLabel(0, survey).invoke(this) }
                TextButton(onClick = {
                    scope.launch {
                        // the tree's surveyAction (SummaryTaskCoroutine): the account's id ("invalid" when none) and the plan
                        val action = HomeViewModel(viewModel, graph.authManagerProvider.get() as AuthManager).surveyAction(true, survey) as ShowSurveyAction
                        SurveyUrlAction(action.survey, done, uriHandler::openUri, action.userId!!, action.isPro)()
                    }
                }) { SurveyButtonLabel(1, survey).invoke(this) }
            }
        }
    }
}
