package parts

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.survey.SurveyCard
import app.timeline.TimelineViewModel
import app.viewmodel.hiltViewModel
import runtime.call

/**
 * The survey's sheet as the tree's timeline screen (`AppUtils.homeScreen`) calls it with the
 * composer in hand: `TimelineParts.surveySheet(id, question, allowsSkip, showSurvey,
 * snackbarHostState, 0L, onDismiss)`. Its body is in no file; written: the build's survey card
 * (app.survey.SurveyCard, whose buttons store the survey and take it away) in a sheet; closing
 * the sheet clears [showSurvey] and calls [onDismiss].
 */
object TimelineParts {
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    fun surveySheet(
        id: String?,
        question: Any?,
        allowsSkip: Boolean,
        showSurvey: MutableState<*>,
        snackbarHostState: SnackbarHostState,
        color: Long,
        onDismiss: () -> Any?,
        composer: Composer,
        changed: Int,
    ) = composer.call {
        val viewModel = hiltViewModel<TimelineViewModel>()
        ModalBottomSheet(onDismissRequest = {
            (showSurvey as MutableState<Boolean>).value = false
            onDismiss()
        }) {
            Column(Modifier.verticalScroll(rememberScrollState())) { SurveyCard(viewModel) }
        }
    }
}
