package app.widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui4.SupportCards
import com.obvanex.R

/**
 * The terms page's pieces the tree calls as `TermsWidgets.X(...)`: no file holds them, so they are
 * written from their callers (app.terms.ConsentItemLambda).
 */
object TermsWidgets {
    /**
     * The help section at the page's end: its title over the help cards (help, community,
     * feedback), whose links report a failure on [snackbarHostState]; [onHelpClick] opens help.
     */
    @Composable
    fun HeaderSection(modifier: Modifier, snackbarHostState: SnackbarHostState, onHelpClick: () -> Unit) {
        Column(modifier) {
            SectionHeader(null, stringResource(R.string.terms_help_section))
            SupportCards.showSupportCards(snackbarHostState, onHelpClick)
        }
    }
}
