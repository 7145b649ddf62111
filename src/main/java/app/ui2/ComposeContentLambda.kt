@file:Suppress("UNCHECKED_CAST")

package app.ui2

import actions.InteractionEffect
import actions.SelectAction
import actions.StateToggle
import android.content.Context
import android.net.Uri
import android.text.SpannableStringBuilder
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import anim.FloatAnimations
import anim.Specs
import app.common.CommonColors
import app.common.CommonUi
import app.common.Ranges
import app.counter.CounterAction
import app.counter.CounterLabels
import app.extras.ExtrasPanel
import app.failures.AlternateFailure
import app.failures.BasicFailure
import app.failures.FallbackFailure
import app.failures.ResidualFailure
import app.failures.ThrownFailure
import app.forms.BackAction
import app.forms.FormState
import app.forms.PairAction
import app.html.HtmlText
import app.labels.LabelContent
import app.links.ContextAction
import app.more.MenuSection
import app.more.MoreLabels
import app.navigation.RouteAction
import app.picker.Option
import app.picker.OptionContent
import app.picker.PlaceholderContent
import app.plans.PlanState
import app.promo.PromoInfo
import app.promo.PromoStyle
import app.reminders.ReminderOption
import app.settings.OptionEntry
import app.settings.OptionsState
import app.settings.SettingsContent
import app.settings.SettingsData
import app.settings.SettingsLabels
import app.status.ErrorStatus
import app.status.MessageItem
import app.status.NoticeItem
import app.status.Status
import app.status.StatusItemContent
import app.status.ToggleStatus
import app.timer.TimerContent
import app.ui4.AppUiHelpers
import builder.ItemBuilder
import builder.ItemHost
import checks.Preconditions
import coroutines.Scope
import gestures.PressHandler
import graphics.Colors
import graphics.Shapes
import groups.GroupedStrings
import input.PointerInput
import interaction.InteractionSource
import keys.KeyHashes
import lambdas.ComposableLambdas
import layout.ColumnPolicies
import layout.ColumnReceiver
import layout.ColumnReceiverInstance
import layout.Insets
import layout.RowPolicies
import layout.Spacers
import layout.Spacing
import layout.SpacingPresets
import material.Branches
import material.ButtonStyles
import material.Components
import material.FieldDefaults
import material.IconViews
import material.MenuItems
import material.Palette
import material.PaletteLocals
import material.Surfaces
import material.TextStyleLocals
import material.TextStyles
import material.Texts
import navigation.NavController
import node.NodeOps
import resources.PainterResources
import runtime.Composer
import runtime.ComposerImpl
import runtime.ComposerMarkers
import runtime.IntState
import runtime.MutableState
import runtime.RuntimeOps
import runtime.SnapshotIntState
import shape.RoundedShapes
import sources.SourceFactory
import strings.StringResources
import style.TextAlignment
import text.TextStyle
import transform.Transformations
import ui.Alignments
import ui.BaseModifier
import ui.Modifier
import ui.ModifierMaterializer
import units.TextUnits

/**
 * Composable content shared by several screens; [caseIndex] selects which content is emitted,
 * [firstArg] and [secondArg] carry the values captured for that content.
 */
class ComposeContentLambda(
    val caseIndex: Int,
    val firstArg: Any?,
    val secondArg: Any?
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Draws nothing but the closing spacer when firstArg is null. Otherwise it draws an icon and
     * message row, plus a badge card when the style is Full. The outer replace group is always
     * opened and closed, so both paths keep the slot table aligned.
     */
    private fun showStatusContent(receiver: Any?, composerArg: Any?, flagsArg: Any?): Any {
        val composer = composerArg as ComposerImpl
        composer.startReplaceGroup(-1304040492)
        val root = BaseModifier.instance
        val messageRes = firstArg as Int?
        if (messageRes != null) {
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.s(root, 16f))
            val style = secondArg as PromoStyle
            val ordinal = style.ordinal
            // Each branch of the PromoStyle ordinal opens its own replace group, so switching
            // style replaces the stored text rather than mixing slots. Ordinal 0 formats the
            // resource with "30m", ordinal 1 uses a literal emphasised "30m", and any other
            // ordinal renders an empty string.
            val message = if (ordinal != 0) {
                if (ordinal != 1) {
                    composer.startReplaceGroup(-1304024916)
                    val text = HtmlText.annotated("", 0L, composer, 1)
                    composer.endGroup(false)
                    text
                } else {
                    composer.startReplaceGroup(-1304026580)
                    val html = SpannableStringBuilder("<em>30m</em>").toString()
                    val text = HtmlText.annotated(html, 0L, composer, 1)
                    composer.endGroup(false)
                    text
                }
            } else {
                composer.startReplaceGroup(-1304033044)
                // The formatted resource goes through SpannableStringBuilder and back to a String
                // before HTML parsing, so tags in the resource text are kept as markup.
                val html = SpannableStringBuilder(StringResources.format(messageRes, arrayOf<Any>("30m"), composer)).toString()
                val text = HtmlText.annotated(html, 0L, composer, 1)
                composer.endGroup(false)
                text
            }
            val horizontalStart = Alignments.horizontalStart
            // 54 is the flags value passed with the alignment to the column policy.
            val columnPolicy = ColumnPolicies.columnPolicy(SpacingPresets.center, horizontalStart, composer, 54)
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentLocals()
            val materialized = ModifierMaterializer.materialize(composer, root)
            val factory = NodeOps.factory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeOps.setMeasurePolicy
            RuntimeOps.set(composer, setMeasurePolicy, columnPolicy)
            val setLocals = NodeOps.setLocals
            RuntimeOps.set(composer, setLocals, locals)
            val setKeyHash = NodeOps.setKeyHash
            // Same key-hash guard as the outer column, applied here to the column node.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                KeyHashes.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = NodeOps.setModifier
            RuntimeOps.set(composer, setModifier, materialized)
            val verticalCenter = Alignments.verticalCenter
            // The row is nested inside the column, so two reusable nodes are open here and two
            // endGroup(true) calls are needed in total.
            val rowPolicy = RowPolicies.rowPolicy(SpacingPresets.start, verticalCenter, composer, 48)
            val rowKeyHash = composer.compoundKeyHash.hashCode()
            val rowLocals = composer.currentLocals()
            val rowMaterialized = ModifierMaterializer.materialize(composer, root)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            RuntimeOps.set(composer, setMeasurePolicy, rowPolicy)
            RuntimeOps.set(composer, setLocals, rowLocals)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                KeyHashes.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            RuntimeOps.set(composer, setModifier, rowMaterialized)
            // The icon gets 2f of vertical padding and a size of 12f, so it lines up with the 12sp
            // caption beside it.
            val iconModifier = androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.a_2.n(root, 0.0f, 2f,
                    1), 12f)
            val painter = PainterResources.painter(2131233759, composer, 0)
            val paletteLocal = PaletteLocals.localPalette
            IconViews.icon(painter, "", iconModifier, (composer.consume(paletteLocal) as Palette).secondaryTextColor, composer, 432, 0)
            val smallGap = 4f
            val textModifier = androidx.compose.foundation.layout.a_2.n(root, smallGap, 0.0f, 2)
            val caption = (composer.consume(TextStyleLocals.localTextStyles) as TextStyles).caption
            val fontSize = TextUnits.sp(12)
            // The caption is limited to two lines by the maxLines argument of 2, with a minimum of
            // 1.
            Texts.annotatedText(message, textModifier, (composer.consume(paletteLocal) as Palette).secondaryTextColor, fontSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, caption,
                    composer, 24624, 24960, 241640)
            // Closes the row. The column closes after the optional badge.
            composer.endGroup(true)
            // The badge sits in its own replace group, so toggling the style to or from Full only
            // adds or removes this group.
            composer.startReplaceGroup(-717587708)
            if (style == PromoStyle.Full) {
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.g(root, smallGap))
                val badgeModifier = androidx.compose.foundation.layout.c_2.s(root, 60f)
                val badgeColors = Components.cardColors((composer.consume(paletteLocal) as Palette).cardBackground, 0L, 0L, composer, 0, 14)
                Components.card(badgeModifier, RoundedShapes.rounded(smallGap), badgeColors, null, null, TimerContent.badge, composer, 196614, 24)
            }
            composer.endGroup(false)
            // Closes the column opened inside the non-null branch.
            composer.endGroup(true)
        }
        // Closes the group opened at the top of this method, whichever branch ran.
        composer.endGroup(false)
        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.s(root, 16f))
        return Unit
    }

    /**
     * Wraps secondArg between optional weighted spacers inside a column. Spacing center places
     * spacers before and after the content, end places one only before it, and any other spacing
     * places none.
     */
    private fun showAlignedContent(receiver: Any?, composerArg: Any?, flagsArg: Any?): Any {
        val column = receiver as ColumnReceiver
        val composer = composerArg as Composer
        var changed = (flagsArg as Number).toInt()
        // When the caller has no stability info for the receiver (bits 0b110 clear), compare it
        // now: 4 means changed, 2 means unchanged.
        if ((changed and 6) == 0) {
            changed = changed or (if ((composer as ComposerImpl).changed(column)) 4 else 2)
        }
        // 0x13 masked equals 18 means the receiver and the other inputs are all unchanged. That is
        // the only case in which this may skip.
        val shouldRun = (changed and 0x13) != 18
        val skipBit = changed and 1
        val impl = composer as ComposerImpl
        if (impl.shouldExecute(skipBit, shouldRun)) {
            val center = SpacingPresets.center
            val spacing = firstArg as Spacing
            val isCenter = spacing == center
            val root = BaseModifier.instance
            // Centered and end spacing push the content down with a weighted spacer before it
            if (!isCenter && spacing != SpacingPresets.end) {
                impl.startReplaceGroup(-1061867715)
                impl.endGroup(false)
            } else {
                impl.startReplaceGroup(-1061932102)
                Spacers.spacer(impl, ColumnReceiver.weight(column, root, 1.0f))
                impl.endGroup(false)
            }
            val noChanges = 0
            (secondArg as (Any?, Any?) -> Unit).invoke(impl, noChanges)
            if (spacing == center) {
                impl.startReplaceGroup(-1061769414)
                Spacers.spacer(impl, ColumnReceiver.weight(column, root, 1.0f))
                impl.endGroup(false)
            } else {
                impl.startReplaceGroup(-1061705027)
                impl.endGroup(false)
            }
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Fills a remembered ItemBuilder from firstArg and emits it into the ItemHost passed as
     * secondArg.
     */
    private fun showListContent(receiver: Any?, composerArg: Any?, flagsArg: Any?): Any {
        val composer = composerArg as Composer
        val changed = (flagsArg as Number).toInt()
        val shouldRun = (changed and 0x11) != 16
        val skipBit = changed and 1
        val impl = composer as ComposerImpl
        if (impl.shouldExecute(skipBit, shouldRun)) {
            var builderValue = impl.rememberedValue()
            if (builderValue === ComposerMarkers.empty) {
                builderValue = ItemBuilder()
                impl.updateRememberedValue(builderValue)
            }
            val builder = builderValue as ItemBuilder
            // The remembered builder is refilled on every composition
            builder.entries.clear()
            (firstArg as (Any?) -> Unit).invoke(builder)
            builder.content(secondArg as ItemHost, impl, 0)
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }

    override fun invoke(receiver: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        var uri: Uri? = null
        val empty = ComposerMarkers.empty
        val root = BaseModifier.instance
        when (caseIndex) {
            1 -> {
                val composer = composerArg as Composer
                val changed = (flagsArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Maps the failure subtype to a message. The Fallback, Alternate and Residual
                // subtypes share one string, and any other subtype throws.
                val failure = (firstArg as ErrorStatus).failure
                val impl = composer as ComposerImpl
                impl.startReplaceGroup(-1074259834)
                val message: String
                if (failure is BasicFailure) {
                    message = GroupedStrings.string(impl, -435071193, 2131820596, impl, false)
                } else if (failure is ThrownFailure) {
                    impl.startReplaceGroup(-435065862)
                    val cause: Any? = failure.exception.cause
                    // When the exception has no cause, an empty string fills the format argument,
                    // so formatting does not fail on null.
                    message = StringResources.format(2131820602, arrayOf<Any>(cause ?: ""), impl)
                    impl.endGroup(false)
                } else {
                    if (failure !is FallbackFailure && failure !is AlternateFailure && failure !is ResidualFailure) {
                        // Reached only for a failure type not listed above. It throws rather than
                        // showing a blank message.
                        throw Branches.noBranch(-435074963, impl, false)
                    }
                    message = GroupedStrings.string(impl, -435061054, 2131820594, impl, false)
                }
                impl.endGroup(false)
                // secondArg is the lazy item scope. Its modifier is applied before the 16f
                // padding.
                Texts.text(message,
                        androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.lazy.a_2.b(secondArg as androidx.compose.foundation.lazy.a_2,
                        root), 16f), (impl.consume(PaletteLocals.localPalette) as Palette).onCardColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, (impl.consume(TextStyleLocals.localTextStyles) as TextStyles).body, composer, 0, 0, 131064)
                return Unit
            }
            // Kinds 2 and 3 (a status list's message and notice items) are moved as they stood into SymbolsRouteContent.kt.
            4 -> {
                val itemScope = receiver as androidx.compose.foundation.lazy.a_2
                val composer = composerArg as Composer
                val changed = (flagsArg as Number).toInt()
                // Merges the receiver check into the flags as in the aligned-content case, then
                // skips only when all inputs are unchanged and the composer is skipping.
                if (((if ((changed and 6) == 0) changed or (if ((composer as ComposerImpl).changed(itemScope)) 4 else 2) else changed) and 0x13) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val status = firstArg as Status
                // Only ToggleStatus is supported, because the cast throws for any other Status. A
                // collapsed status hides the content.
                val visible = !(status as ToggleStatus).collapsed
                // The content lambda is remembered under a fixed key, so the animation keeps the
                // same content instance across recompositions.
                val content = ComposableLambdas.remember(194790521, StatusItemContent(itemScope, status, secondArg as (Any?) -> Unit, 0), composer)
                androidx.compose.animation.b_2.c(ColumnReceiverInstance.instance, visible, null, null, null, null, content, composer, 1572864, 30)
                return Unit
            }
            6 -> {
                val composer = composerArg as Composer
                val changed = (flagsArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Each option gets its own menu item. The click action is remembered per iteration
                // inside a replace group and is rebuilt when the option or the expanded state
                // changes.
                for (option in firstArg as List<Option>) {
                    val label = ComposableLambdas.remember(931301022, OptionContent(option, 0), composer)
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(-1704338315)
                    val optionChanged = impl.changedInstance(option)
                    val expandedState = secondArg as MutableState<Any?>
                    val anyChanged = optionChanged or impl.changed(expandedState)
                    var action = impl.rememberedValue()
                    if (anyChanged || action === empty) {
                        action = PairAction(5, option, expandedState)
                        impl.updateRememberedValue(action)
                    }
                    val onClick = action as () -> Unit
                    impl.endGroup(false)
                    MenuItems.menuItem(label, onClick, null, null, ComposableLambdas.remember(1547156506, OptionContent(option, 1), impl), false, null, null, null,
                            impl, 24582, 492)
                }
                return Unit
            }
            7 -> {
                val composer = composerArg as Composer
                val changed = (flagsArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Alpha animates to 1 over 300 ms when the More section is open in the state list,
                // and back to 0 when it is closed.
                val alpha = FloatAnimations.animate(if (((firstArg as MutableState<Any?>).value as List<*>).contains(MenuSection.More)) 1.0f else 0.0f,
                        Specs.tween(300, 0, null, 6), "AlphaAnimation", composer, 3120, 20)
                val faded = CommonUi.alpha(root, (alpha.value as Number).toFloat())
                // Passed as true only once the fade-in has fully finished. Mid-animation values
                // count as not visible.
                val fullyVisible = (alpha.value as Number).toFloat() == 1.0f
                ExtrasPanel.panel(faded, false, secondArg as MutableState<Any?>, fullyVisible, composer, 432, 0)
                return Unit
            }
            8 -> {
                // No skip check here, so this row is always re-emitted when invoked.
                val composer = composerArg as Composer
                val rowPolicy = RowPolicies.rowPolicy(SpacingPresets.start, Alignments.verticalTop, composer, 0)
                val impl = composer as ComposerImpl
                val keyHash = impl.compoundKeyHash.hashCode()
                val locals = impl.currentLocals()
                val materialized = ModifierMaterializer.materialize(composer, root)
                val factory = NodeOps.factory
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                RuntimeOps.set(composer, NodeOps.setMeasurePolicy, rowPolicy)
                RuntimeOps.set(composer, NodeOps.setLocals, locals)
                val setKeyHash = NodeOps.setKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    KeyHashes.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                RuntimeOps.set(composer, NodeOps.setModifier, materialized)
                val shape = RoundedShapes.rounded(8f)
                val paletteLocal = PaletteLocals.localPalette
                val colors = Components.cardColors((impl.consume(paletteLocal) as Palette).accentColor, CommonColors.contentColor(composer), 0L, composer, 0, 12)
                val primaryLabel = MoreLabels.primary
                Components.clickableCard(firstArg as () -> Unit, null, false, shape, colors, null, null, null, primaryLabel, composer, 100663296, 230)
                val secondaryLabel = MoreLabels.secondary
                Components.iconButton(secondArg as () -> Unit, null, false, null, null, null, secondaryLabel, composer, 1572864, 62)
                // Closes the reusable row node.
                impl.endGroup(true)
                return Unit
            }
            9 -> {
                // Only the top padding is set. 13 is the mask that marks the other three sides as
                // defaults.
                val topPadded = androidx.compose.foundation.layout.a_2.p(root, 0.0f, 8f, 0.0f, 0.0f, 13)
                val impl = composerArg as ComposerImpl
                impl.startReplaceGroup(668955593)
                val remembered = impl.rememberedValue()
                val interactionSource = (if (remembered === empty) SourceFactory.create(impl) else remembered) as InteractionSource
                impl.endGroup(false)
                // The click is bound on the padded modifier, so the padding is part of the tap
                // area.
                val clickable = androidx.compose.foundation.a_2.e(topPadded, interactionSource, null, false, null, firstArg as () -> Unit, 28)
                val verticalCenter = Alignments.verticalCenter
                val rowPolicy = RowPolicies.rowPolicy(SpacingPresets.start, verticalCenter, impl, 48)
                val keyHash = impl.compoundKeyHash.hashCode()
                val locals = impl.currentLocals()
                val materialized = ModifierMaterializer.materialize(impl, clickable)
                val factory = NodeOps.factory
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                RuntimeOps.set(impl, NodeOps.setMeasurePolicy, rowPolicy)
                RuntimeOps.set(impl, NodeOps.setLocals, locals)
                val setKeyHash = NodeOps.setKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    KeyHashes.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                RuntimeOps.set(impl, NodeOps.setModifier, materialized)
                val iconModifier = androidx.compose.foundation.layout.c_2.o(root, 14f)
                val painter = PainterResources.painter(2131232333, impl, 0)
                val paletteLocal = PaletteLocals.localPalette
                IconViews.icon(painter, null, iconModifier, (impl.consume(paletteLocal) as Palette).accentColor, impl, 432, 0)
                Spacers.spacer(impl, androidx.compose.foundation.layout.c_2.o(root, ButtonStyles.iconGap))
                val fontSize = TextUnits.sp(12)
                val caption = (impl.consume(TextStyleLocals.localTextStyles) as TextStyles).caption
                val accent = (impl.consume(paletteLocal) as Palette).accentColor
                // 131050 is the defaults mask, and it leaves the modifier argument null.
                Texts.text(secondArg as String, null, accent, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, caption, impl,
                        24576, 0, 131050)
                impl.endGroup(true)
                return Unit
            }
            10 -> {
                val composer = composerArg as Composer
                val changed = (flagsArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val horizontalCenter = Alignments.horizontalCenter
                val columnPolicy = ColumnPolicies.columnPolicy(SpacingPresets.top, horizontalCenter, composer, 48)
                val impl = composer as ComposerImpl
                val keyHash = impl.compoundKeyHash.hashCode()
                val locals = impl.currentLocals()
                val materialized = ModifierMaterializer.materialize(composer, root)
                val factory = NodeOps.factory
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = NodeOps.setMeasurePolicy
                RuntimeOps.set(composer, setMeasurePolicy, columnPolicy)
                val setLocals = NodeOps.setLocals
                RuntimeOps.set(composer, setLocals, locals)
                val setKeyHash = NodeOps.setKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    KeyHashes.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                val setModifier = NodeOps.setModifier
                RuntimeOps.set(composer, setModifier, materialized)
                val rowModifier = androidx.compose.foundation.layout.a_2.l(root, 16f)
                val verticalCenter = Alignments.verticalCenter
                val start = SpacingPresets.start
                val rowPolicy = RowPolicies.rowPolicy(start, verticalCenter, composer, 48)
                val rowKeyHash = impl.compoundKeyHash.hashCode()
                val rowLocals = impl.currentLocals()
                val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                RuntimeOps.set(composer, setMeasurePolicy, rowPolicy)
                RuntimeOps.set(composer, setLocals, rowLocals)
                if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                    KeyHashes.applyKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
                }
                RuntimeOps.set(composer, setModifier, rowMaterialized)
                val title = StringResources.string(composer, 2131821290)
                val stylesLocal = TextStyleLocals.localTextStyles
                Texts.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (impl.consume(stylesLocal) as TextStyles).body, composer, 0, 0, 131070)
                val iconModifier = androidx.compose.foundation.layout.c_2.o(root, 20f)
                val painter = PainterResources.painter(2131231191, composer, 0)
                val paletteLocal = PaletteLocals.localPalette
                val accent = (impl.consume(paletteLocal) as Palette).accentColor
                IconViews.icon(painter, StringResources.string(composer, 2131821290), iconModifier, accent, composer, 384, 0)
                // The weight is a constant 1, so this check always passes. It mirrors the weight
                // rule: the weight must be greater than zero.
                if (!(1.0f > 0.0)) {
                    Preconditions.fail("invalid weight; must be greater than zero")
                }
                // The weight is capped at Float.MAX_VALUE, and the fill flag is true, so the count
                // text takes the leftover row width.
                val weighted = LayoutWeightElement(Ranges.coerceAtMost(1.0f, Float.MAX_VALUE), true)
                val counter = firstArg as IntState
                val countText = (counter as SnapshotIntState).intValue.toString()
                val headline = (impl.consume(stylesLocal) as TextStyles).headline
                Texts.text(countText, weighted, (impl.consume(paletteLocal) as Palette).accentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, headline, composer, 0, 0, 131064)
                val stepperHeight = androidx.compose.foundation.layout.c_2.g(root, 32f)
                val stepperBackground = (impl.consume(paletteLocal) as Palette).cardBackground
                val smallSpace = 8f
                val stepperModifier = androidx.compose.foundation.a_2.c(stepperHeight, stepperBackground, RoundedShapes.rounded(smallSpace))
                val stepperPolicy = RowPolicies.rowPolicy(start, verticalCenter, composer, 48)
                val stepperKeyHash = impl.compoundKeyHash.hashCode()
                val stepperLocals = impl.currentLocals()
                val stepperMaterialized = ModifierMaterializer.materialize(composer, stepperModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                RuntimeOps.set(composer, setMeasurePolicy, stepperPolicy)
                RuntimeOps.set(composer, setLocals, stepperLocals)
                if (impl.inserting || impl.rememberedValue() != stepperKeyHash) {
                    KeyHashes.applyKeyHash(stepperKeyHash, impl, stepperKeyHash, setKeyHash)
                }
                RuntimeOps.set(composer, setModifier, stepperMaterialized)
                impl.startReplaceGroup(1658538420)
                var decrement = impl.rememberedValue()
                // Remembered once without keys. A later change to the counter instance would keep
                // the old action.
                if (decrement === empty) {
                    decrement = CounterAction(2, counter)
                    impl.updateRememberedValue(decrement)
                }
                val onDecrement = decrement as () -> Unit
                impl.endGroup(false)
                Components.iconButton(onDecrement, null, false, null, null, null, CounterLabels.decrementIcon, composer, 1572870, 62)
                // A 1-by-22 surface filled with the secondary text color forms the vertical
                // separator between the stepper buttons.
                Surfaces.surface(androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.s(root,
                        1f), 22f), (impl.consume(paletteLocal) as Palette).secondaryTextColor, Shapes.rectangle), null, 0L, 0L, 0.0f, 0.0f, null, CounterLabels.separator, composer,
                        12582912, 126)
                impl.startReplaceGroup(1658565119)
                var increment = impl.rememberedValue()
                if (increment === empty) {
                    increment = CounterAction(3, counter)
                    impl.updateRememberedValue(increment)
                }
                val onIncrement = increment as () -> Unit
                impl.endGroup(false)
                Components.iconButton(onIncrement, null, false, null, null, null, CounterLabels.incrementIcon, composer, 1572870, 62)
                // Two closes, the stepper row first and then the header row. The column closes
                // after the reset button.
                impl.endGroup(true)
                impl.endGroup(true)
                Components.divider(null, 0.0f, (impl.consume(paletteLocal) as Palette).dividerColor, composer, 0, 3)
                val buttonModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.e(root,
                        1.0f), smallSpace, 0.0f, 2)
                impl.startReplaceGroup(-497012686)
                var reset = impl.rememberedValue()
                if (reset === empty) {
                    // Remembered once without keys, so it keeps the first MutableState passed in.
                    reset = StateToggle(secondArg as MutableState<Any?>, 22)
                    impl.updateRememberedValue(reset)
                }
                val onReset = reset as () -> Unit
                impl.endGroup(false)
                Components.textButton(onReset, buttonModifier, false, null, null, null, null, null, null, CounterLabels.resetLabel, composer, 805306422, 508)
                impl.endGroup(true)
                return Unit
            }
            // Returns a Modifier rather than Unit. It is built from pointer input plus a
            // disposable effect on the interaction source.
            11 -> {
                val impl = composerArg as ComposerImpl
                impl.startReplaceGroup(-102778667)
                var scopeValue = impl.rememberedValue()
                if (scopeValue === empty) {
                    scopeValue = RuntimeOps.createCompositionScope(impl)
                    impl.updateRememberedValue(scopeValue)
                }
                val scope = scopeValue as Scope
                // The press state starts at null. Because it is remembered, it survives
                // recomposition and is shared by the effect and the handler.
                var pressValue = impl.rememberedValue()
                if (pressValue === empty) {
                    pressValue = RuntimeOps.mutableStateOf(null)
                    impl.updateRememberedValue(pressValue)
                }
                val pressState = pressValue as MutableState<Any?>
                // rememberUpdatedState lets the handler see the latest callback without being
                // recreated when the callback changes.
                val callbackState = RuntimeOps.rememberUpdatedState(firstArg as (Any?) -> Unit, impl)
                val interactionSource = secondArg as InteractionSource
                val sourceChanged = impl.changed(interactionSource)
                var effect = impl.rememberedValue()
                if (sourceChanged || effect === empty) {
                    effect = InteractionEffect(12, pressState, interactionSource)
                    impl.updateRememberedValue(effect)
                }
                // The effect is keyed on the interaction source, so replacing the source disposes
                // the old effect and starts a new one.
                RuntimeOps.disposableEffect(interactionSource, effect as (Any?) -> Any?, impl)
                val anyChanged = impl.changedInstance(scope) or impl.changed(interactionSource) or impl.changed(callbackState)
                var handler = impl.rememberedValue()
                if (anyChanged || handler === empty) {
                    handler = PressHandler(scope, pressState, interactionSource, callbackState)
                    impl.updateRememberedValue(handler)
                }
                // The pointer input is keyed by the interaction source, so a new source restarts
                // the gesture handling.
                val result: Modifier = PointerInput.pointerInput(root, interactionSource, handler as PointerInputEventHandler)
                impl.endGroup(false)
                return result
            }
            17 -> return showStatusContent(receiver, composerArg, flagsArg)
            18 -> return showAlignedContent(receiver, composerArg, flagsArg)
            19 -> return showListContent(receiver, composerArg, flagsArg)
        }
    }
}
