/*
 * The privacy settings page. showSettingsScreen collects the view model's uiState flow as Compose
 * state and passes it to showSettingsContent, with updateAnalytics as the switch callback.
 * showSettingsContent draws a top bar with the privacy title and a back button above the analytics
 * card. showAnalyticsCard puts AnalyticsSwitchRow in a fixed-height card with a description text
 * under it. State flows down as a PrivacyUiState, and a toggle goes back up through onUpdateValue
 * to the view model, whose next state recomposes the page.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import navigation.BackButton
import privacy.PrivacyTitle
import privacy.PrivacyUiLoaded
import privacy.PrivacyUiState
import privacy.PrivacyViewModel
import privacy.uiState
import privacy.updateAnalytics
import app.viewmodel.hiltViewModel
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import android.text.SpannableStringBuilder
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import privacy.AnalyticsSwitchRow
import richtext.rememberAnnotatedText

/**
 * The privacy settings' page (its screen over the view model, its top bar and the analytics choice),
 * moved as it stands from the R8 merge AppUiHelpers.
 */
object AnalyticsCard {

        @Composable
        @JvmStatic
        fun showSettingsScreen(viewModel: PrivacyViewModel = hiltViewModel(), onBackClick: () -> Unit) {
            // collectAsState with no initial value starts from the flow's current value, and the
            // delegated read recomposes this screen on each new emission.
            val uiState by viewModel.uiState.collectAsState()
            // Passing a bound reference means showSettingsContent needs only a state and a
            // callback, not the view model itself.
            showSettingsContent(uiState, viewModel::updateAnalytics, onBackClick)
        }

        @Composable
        @JvmStatic
        fun showSettingsContent(uiState: PrivacyUiState, onUpdateValue: (Boolean) -> Unit, onBackClick: () -> Unit) {
            // The clip comes before the background, so the rectangular background is cut to the 16
            // dp rounded corners.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(16.dp))
                    .background(MaterialTheme.colorScheme.background, RectangleShape),
            ) {
                // The bar's container uses the same background colour as the column, so the bar
                // blends into the page.
                TopAppBar(
                    title = { PrivacyTitle() },
                    navigationIcon = { BackButton(onClick = onBackClick) },
                    colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.background),
                )
                // The safe cast yields null for every state that is not PrivacyUiLoaded, so no
                // other state type is read for the switch.
                val loaded = uiState as? PrivacyUiLoaded
                // While the state is not yet loaded, the switch shows analytics as enabled.
                showAnalyticsCard(enabled = loaded?.analyticsEnabled ?: true, onCheckedChange = onUpdateValue)
            }
        }

        @Composable
        @JvmStatic
        fun showAnalyticsCard(modifier: Modifier = Modifier, enabled: Boolean, onCheckedChange: (Boolean) -> Unit) {
            Column(modifier = modifier.fillMaxWidth().padding(16.dp)) {
                // The card's height is fixed at 45 dp, so the switch row has to fit inside it.
                Card(
                    modifier = Modifier.fillMaxWidth().height(45.dp),
                    shape = RoundedCornerShape(8.dp),
                    colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
                ) {
                    AnalyticsSwitchRow(Modifier, enabled, onCheckedChange)
                }
                // The description comes from a string resource looked up by its numeric id. It is
                // turned back into a plain string and then styled by rememberAnnotatedText.
                val description = SpannableStringBuilder(stringResource(2131821134)).toString()
                val text = rememberAnnotatedText(description)
                Text(
                    text = text,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
}
