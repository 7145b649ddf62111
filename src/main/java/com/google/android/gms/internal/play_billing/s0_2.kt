package com.google.android.gms.internal.play_billing

import app.ui3.g as sheetLayout2
import runtime.call
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth as fillMaxRowWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.glance.appwidget.cornerRadius
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.size
import app.billing.model.StructuredProInApp
import app.billing.model.StructuredProPackage
import app.billing.model.StructuredProSubscription
import app.paywall2.PremiumPackageViewEntity
import N6.Theme
import planner.task.RecurringType

/**
 * R8's static class `s0_2` (its name merges the app's helpers with Play Billing's internals);
 * only the members the built files call. Written from its callers.
 */
object s0_2 {
    /**
     * A package of the current offering as the paywall and the settings banner show it; null for
     * a package with no product to sell (`EmptyProduct`), which the callers drop. A subscription
     * shows its free trial's labels when it has one, else its intro offer's, else its base plan's,
     * and its offer tag as the badge; a one-time purchase its own.
     */
    @JvmStatic
    fun b0(pkg: StructuredProPackage): PremiumPackageViewEntity? =
        when (val product = pkg.product) {
            is StructuredProSubscription -> {
                val option = product.freeTrial?.let { it.priceLabel to it.description }
                    ?: product.introOffer?.let { it.priceLabel to it.description }
                    ?: product.basePlan?.let { it.priceLabel to it.description }
                    ?: (product.formattedPrice to "")
                PremiumPackageViewEntity(
                    pkg.identifier, pkg.packageType, product.title, option.first, option.second,
                    product.tag, product.purchaseData,
                )
            }
            is StructuredProInApp -> PremiumPackageViewEntity(
                pkg.identifier, pkg.packageType, product.title, product.priceLabel, product.description,
                null, product.purchaseData,
            )
            else -> null
        }

    /** The stored dark-theme setting as a [Theme]; an unknown or missing value follows the system. */
    @JvmStatic
    fun y(value: String?): Theme = Theme.entries.firstOrNull { it.name == value } ?: Theme.FOLLOW_SYSTEM

    /** The recurring type stored as [value] (RecurringType.value); an unknown number is Once. */
    @JvmStatic
    fun a0(value: Int): RecurringType = RecurringType.entries.firstOrNull { it.value == value } ?: RecurringType.Once

    /**
     * The step in minutes between the start slots offered for a task of [minutes]: five-minute
     * slots when the duration is a whole number of five minutes, else every minute.
     */
    @JvmStatic
    fun N(minutes: Int): Int = if (minutes % 5 == 0) 5 else 1

    /** Glance: fillMaxSize(). */
    @JvmStatic
    fun F(modifier: androidx.glance.GlanceModifier): androidx.glance.GlanceModifier = modifier.fillMaxSize()

    /** Glance: fillMaxWidth(). */
    @JvmStatic
    fun G(modifier: androidx.glance.GlanceModifier): androidx.glance.GlanceModifier = modifier.fillMaxWidth()

    /** Glance: size(dp), the size in dp (the widget's 44 dp circle). */
    fun d0(modifier: androidx.glance.GlanceModifier, dp: Int): androidx.glance.GlanceModifier = modifier.size(dp.dp)

    /** Glance: a square of the size in dp on a fresh modifier (`GlanceModifier.size(dp)`, the inbox widget row's icon). */
    fun X(dp: Float): androidx.glance.GlanceModifier = androidx.glance.GlanceModifier.size(dp.dp)

    /** The same from a whole number of dp (the timeline widget's 36 dp add button, D.WidgetAddButtonLambda). */
    fun X(dp: Int): androidx.glance.GlanceModifier = X(dp.toFloat())

    /** Glance: cornerRadius(dp). */
    fun M(modifier: androidx.glance.GlanceModifier, dp: Float): androidx.glance.GlanceModifier = modifier.cornerRadius(dp.dp)

    /**
     * The permissions card (app.terms.FlaggedItemLambda): a card around BillingCard's rows, the
     * notifications and, where Android has them ([showExtra]), the exact alarms, each with whether
     * it is allowed.
     */
    @androidx.compose.runtime.Composable
    fun p(modifier: androidx.compose.ui.Modifier?, checked: Boolean, showExtra: Boolean, secondChecked: Boolean) {
        androidx.compose.material3.Card(
            modifier = with(app.terms.PermissionPadding) { (modifier ?: androidx.compose.ui.Modifier).padded() },
        ) {
            app.terms.BillingCard(checked, androidx.compose.ui.platform.LocalContext.current, showExtra, secondChecked).invoke()
        }
    }

    /**
     * One permission row (app.terms.BillingCard): its icon, its title over its description, and
     * whether it is allowed ([appNameResId]); a tap opens the permission's setting ([onClick]).
     */
    @androidx.compose.runtime.Composable
    fun o(
        modifier: androidx.compose.ui.Modifier?,
        iconRes: Int,
        titleResId: Int,
        messageResId: Int,
        appNameResId: Int,
        onClick: () -> Unit,
    ) = app.terms.PermissionRow(modifier, iconRes, titleResId, messageResId, appNameResId, onClick)

    /**
     * The editor's repeat-kind row as its ContentLambda (kind 1) calls it with the composer by hand:
     * forwarded to the written app.ui.content.EditorRows.RecurringTypeRow.
     */
    fun q(
        modifier: androidx.compose.ui.Modifier,
        type: RecurringType,
        color: Long,
        labelColor: Long,
        enabled: Boolean,
        onSelect: (Any?) -> Unit,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) = app.ui.content.EditorRowCalls.recurringTypeRow(modifier, type, color, labelColor, enabled, onSelect, composer, changed)

    /**
     * The same row as its restart lambda (app/compose/lambdas/TextFieldLambda.java) replays it from Java:
     * the type by its value (RecurringType.value, as [a0] reads it).
     */
    @JvmStatic
    fun q(
        modifier: androidx.compose.ui.Modifier,
        type: Int,
        color: Long,
        labelColor: Long,
        enabled: Boolean,
        onSelect: (Any?) -> Unit,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) = q(modifier, a0(type), color, labelColor, enabled, onSelect, composer, changed)

    /**
     * The planner sheet's banner under its empty state (app.ui3.itemBannerContent): one full-width
     * button that skips ([onClick]); the tree gives it no text, so it says "Skip". app.ai.suggestions.ComposeLambda
     * kind 2 restarts it.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun b(modifier: androidx.compose.ui.Modifier, onClick: () -> Unit) {
        androidx.compose.material3.OutlinedButton(onClick = onClick, modifier = modifier) {
            androidx.compose.material3.Text("Skip")
        }
    }
    /**
     * The editor time section's all-day panel (app.ui.content.AnimatedContentRenderer ordinal 1): the task's [day]
     * with "Change day" (the written app.ui.content.DayField, opened through the list's flag [open]); the picked day's
     * UTC millis go to [onDay] (the tree's EditorActionHandler kind 21, DaySelected). [color] is the label's colour.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(
        modifier: androidx.compose.ui.Modifier,
        open: androidx.compose.runtime.MutableState<*>,
        day: planner.task.TaskDay,
        color: Long,
        onDay: (Any) -> Unit,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) = app.ui.content.invokeComposable(composer, changed) {
        androidx.compose.foundation.layout.Column(modifier) {
            androidx.compose.material3.Text("All day", color = androidx.compose.ui.graphics.Color(color.toULong()))
            app.ui.content.DayField(
                day.longDate.ifEmpty { day.day },
                "Change day",
                androidx.compose.runtime.rememberCoroutineScope(),
                u0.h.of(androidx.compose.ui.platform.LocalFocusManager.current),
                open as androidx.compose.runtime.MutableState<Any?>,
                onDay as (Any?) -> Unit,
            )
        }
    }

    /**
     * The account screen's deletion confirmation, as app.compose.util.AccountScreen shows it while its
     * second flag is raised (R8's name; no body of it stands in the tree): a plain dialog whose Delete
     * runs [onConfirm] and closes it. Its restart is the tree's app.ui.main.DispatchingLambda mode 0.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun h(onConfirm: (Any?) -> Any?, onDismiss: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
        val c = composer.startRestartGroup(DELETE_CONFIRMATION_KEY)
        c.call {
            app.dialogs.AccountDialogs.Confirmation(
                "Delete account", "Your account and its synced data are deleted.", "Delete", onConfirm, onDismiss,
            )
        }
        c.endRestartGroup()?.updateScope(
            app.ui.main.DispatchingLambda(onConfirm, onDismiss, changed, 0) as (androidx.compose.runtime.Composer, Int) -> Unit,
        )
    }

    /** The group key of [h]'s restart group. */
    private const val DELETE_CONFIRMATION_KEY = 0x0b0a52

    /**
     * The inbox route's screen (R8's form of app.inbox.InboxScreen, which app.flow.ComposeScreenLambda kind 0 calls
     * with the composer in hand: the modifier and the view model take their defaults, `$default` 3): the body
     * [row] over the view model.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun j(
        modifier: androidx.compose.ui.Modifier?,
        viewModel: app.flow.TasksViewModel?,
        appState: androidx.compose.material3.adaptive.WindowAdaptiveInfo,
        navigateToEditor: kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?>,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        default: Int,
    ) = composer.call {
        // the inbox's body (TaskType.row) over the given view model, else the graph's
        val model = viewModel ?: app.viewmodel.hiltViewModel<app.flow.TasksViewModel>()
        row(modifier ?: androidx.compose.ui.Modifier, model, appState, navigateToEditor, androidx.compose.runtime.currentComposer, 0, 0)
    }

    /**
     * A preview's title row (app/ui/content/ActionHandler kind 5 restarts it; no file holds it): the [preview]'s title,
     * a tap hands the preview to [onAction] while [enabled]. [onTopicClick] is handed on by the restart and run by
     * nothing shown.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun k(preview: app.flow.PreviewTitle, enabled: Boolean, onAction: (app.flow.PreviewTitle) -> Unit, onTopicClick: (Any?) -> Unit) {
        androidx.compose.material3.Text(
            preview.title(),
            androidx.compose.ui.Modifier.fillMaxRowWidth().clickable(enabled) { onAction(preview) }.padding(16.dp),
        )
    }

    /**
     * A [text.UiText] as the string to show (app.ui.compose.ComposeContentLambda kind 6), read in composition:
     * a plain text as it is, a resource through `stringResource`; none is empty.
     */
    @JvmStatic
    fun x(text: text.UiText?, composer: androidx.compose.runtime.Composer): String = when (text) {
        is text.UiText.Plain -> text.value
        is text.UiText.Resource -> q3.t_2.F(composer, text.id)
        null -> ""
    }

    /**
     * The app composable app.compose.lambdas.SliderContentWrapper kind 2 restarts (no file holds its body, nothing else
     * calls it; written from the restart alone): [title] over one row of [content] an option, a tap handing the option
     * to [onSelect] while [enabled].
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun n(enabled: Boolean, title: String, options: List<*>, onSelect: (Any?) -> Unit, content: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.(Any?) -> Unit) {
        androidx.compose.foundation.layout.Column {
            androidx.compose.material3.Text(title)
            options.forEach { option -> app.compose.lambdas.SliderContentPieces.TitledRow(androidx.compose.ui.Modifier, null, enabled, { onSelect(option) }) { content(option) } }
        }
    }

    /** Kind 3's (as kind 2): a row of [title] and [content] of [value], a tap handing [value] to [onSelect] while [enabled]. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun m(enabled: Boolean, value: G6.G_2, title: String, onSelect: (Any?) -> Unit, content: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.(Any?) -> Unit) {
        app.compose.lambdas.SliderContentPieces.TitledRow(androidx.compose.ui.Modifier, title, enabled, { onSelect(value) }) { content(value) }
    }

    /** Kind 4's (as kind 2): a row of [content] of [value], a tap handing [value] to [onSelect] while [enabled]. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun l(modifier: androidx.compose.ui.Modifier, value: G6.K_2, enabled: Boolean, onSelect: (Any?) -> Unit, content: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.(Any?) -> Unit) {
        app.compose.lambdas.SliderContentPieces.TitledRow(modifier, null, enabled, { onSelect(value) }) { content(value) }
    }

    /**
     * The timeline-layout sample's block (ContentRenderer kind 5, ScheduleRowContent kind 1) as it is called with the
     * composer in hand: the layout, the block's time, its label's string id and its minutes (ScheduleRowContent kind 1
     * passes 2131821080 with 90, 45 or 15 by the layout; the others null and 0, masked by [defaults]); its body,
     * written as none stands in the tree, in app.ui.content.ContentRendererPieces.
     */
    @Suppress("UNUSED_PARAMETER")
    fun d(appearance: app.ui.preview.PreviewAppearance, text: String, labelRes: Int?, minutes: Float, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        app.ui.content.ContentRendererCalls.sampleBlock(appearance, text, labelRes, minutes, composer, changed)

    /** The sample's time with its icon (ContentRenderer kind 5, ScheduleRowContent kind 1), the same way. */
    fun f(appearance: app.ui.preview.PreviewAppearance, time: String, iconRes: Int, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.content.ContentRendererCalls.sampleTime(appearance, time, iconRes, composer, changed)

    /**
     * The sheet's layout 2 with the composer in hand, as app.ui.main.DispatchingLambda mode 1 restarts it: the
     * written layout app.ui3.g (SheetContentNames.kt), which app.ui3.sheetContent calls.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun g(callback: (Any?) -> Any?, action: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.main.dispatchingRestart(0x0b0a54, 1, callback, action, composer, changed) {
            sheetLayout2(callback as (Int) -> Unit, action as () -> Unit)
        }

    /**
     * A titled panel as app.home.HomeComposableLambda kind 3 restarts it (R8's name; its body and its callers are
     * in no file): written from the restart's arguments alone, plainly: [title], the snackbar host, a button
     * running [onConfirm] and one running [onDismiss]; [state] (`N6.e_2`, whose members nothing reads) and
     * [onResult] are handed on by the restart and used by nothing shown.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(
        title: String, state: N6.e_2, snackbarHostState: androidx.compose.material3.SnackbarHostState, onConfirm: () -> Any?,
        onDismiss: () -> Any?, onResult: (Any?) -> Any?, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = composer.call { app.home.HomePanels.Panel(title, snackbarHostState, listOf(onConfirm, onDismiss)) }

    /**
     * A text button as app.ui.compose2.ComposeLambda2 kind 1 restarts it (R8's name; its body and its callers are in
     * no file): written from the restart's arguments alone, plainly: [text] on a button in [modifier] that runs
     * [callback].
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun i(modifier: androidx.compose.ui.Modifier, text: String, callback: functions.ContentCallback) {
        androidx.compose.material3.TextButton(onClick = { callback.invoke() }, modifier = modifier) {
            androidx.compose.material3.Text(text)
        }
    }

    /**
     * One share-permission choice as app.ui.compose2.ComposeLambda2 kind 9 restarts it (R8's name; its body and its
     * callers are in no file): written from the restart's arguments alone, plainly: a radio row for [option],
     * selected while [state] holds it; a tap hands [option] to [onSelect].
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun r(state: androidx.compose.runtime.MutableState<Any?>, option: app.prefs.SharePermissionOption, onSelect: (Any?) -> Any?) {
        androidx.compose.foundation.layout.Row(
            androidx.compose.ui.Modifier.clickable { onSelect(option) },
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        ) {
            androidx.compose.material3.RadioButton(selected = state.value == option, onClick = { onSelect(option) })
            androidx.compose.material3.Text(option.toString())
        }
    }
}
