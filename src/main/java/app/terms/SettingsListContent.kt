/*
 * Implements Function1<LazyListScope, Unit>, so an instance can be passed directly as lazy list
 * content. Invoking it adds ten items in a fixed order: three SectionContent pieces, a schedule
 * toggle, two SettingsItemContent rows, an alert row and three lambda-built cards. Each item takes
 * its share of the constructor values. title serves as the message of the schedule item and as the
 * tag of the URL-opening rows. viewModel is passed as the snackbar host state.
 */
package app.terms

import Ea.C_2
import V.b5_2
import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import app.ui.content.ScheduleItemContent
import app.premium.AlertItemContent

class SettingsListContent(
    private val enabled: Boolean,
    private val onDismiss: () -> Unit,
    private val context: Context,
    private val title: String,
    private val scope: C_2,
    private val viewModel: b5_2,
    private val subtitle: String,
    private val onFirstAction: () -> Unit,
    private val message: String,
    private val onSecondAction: () -> Unit,
    private val onThirdAction: () -> Unit,
    private val showIcon: Boolean,
    private val showDivider: Boolean,
    private val showHeader: Boolean,
    private val showFooter: Boolean,
    private val showTrailing: Boolean,
    private val headerContent: (Boolean) -> Unit,
    private val footerContent: (Boolean) -> Unit,
    private val onRetry: () -> Unit,
) : Function1<LazyListScope, Unit> {

    override operator fun invoke(lazyListScope: LazyListScope) {

        // No keys are given, so each item's identity is its position in this order.
        lazyListScope.item { SectionContent.headerSpacer.invoke() }
        lazyListScope.item { SectionContent.spacerItem.invoke() }
        lazyListScope.item { SectionContent.titleItem.invoke() }
        lazyListScope.item {
            // enabled becomes the toggle's checked state, and onDismiss receives the change.
            ScheduleItemContent(
                checked = enabled,
                onCheckedChange = onDismiss,
                context = context,
                message = title,
                scope = scope,
                snackbarHostState = viewModel,
            )
        }
        // subtitle and message are non-null Strings, so hasHint is true for both of these rows.
        lazyListScope.item { SettingsItemContent(subtitle, onFirstAction, context, title, scope, viewModel, 0).invoke() }
        lazyListScope.item { SettingsItemContent(message, onSecondAction, context, title, scope, viewModel, 1).invoke() }
        // Unlike the other items, AlertItemContent is called with the item scope, the current
        // composer and 0 passed explicitly.
        lazyListScope.item { AlertItemContent(onThirdAction, context, title, scope, viewModel, 1).invoke(this, currentComposer, 0) }
        lazyListScope.item { FlaggedItemLambda(showIcon, showDivider, showHeader).invoke(this) }
        lazyListScope.item { ConsentCardLambda(showFooter, showTrailing, headerContent, footerContent).invoke(this) }
        // Last item; mode 0 and onRetry go to ConsentItemLambda together with viewModel.
        lazyListScope.item { ConsentItemLambda(viewModel, onRetry, mode = 0).invoke(this) }


    }
}
