@file:OptIn(ExperimentalMaterial3Api::class)

package topbars

import account.presentation.TopAppBarContent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composer
import runtime.call

/**
 * The account screen's top bar (app.compose.util.AccountScreen builds it with kind 1; no file holds its
 * body): the title, the way back, and where [showActions] is set the action that opens the account
 * troubleshooting; else the tree's empty action slot (account.presentation.TopAppBarContent).
 */
class AccountTopBar(
    private val showActions: Boolean,
    private val onBackClick: () -> Unit,
    private val onTopBarAction: (() -> Unit)?,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        TopAppBar(
            title = { Text("Account") },
            navigationIcon = {
                IconButton(onClick = onBackClick) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
            },
            actions = {
                if (showActions) {
                    IconButton(onClick = { onTopBarAction?.invoke() }) {
                        Icon(Icons.Filled.Info, contentDescription = "Account troubleshooting")
                    }
                } else {
                    TopAppBarContent()
                }
            },
        )
    }
}
