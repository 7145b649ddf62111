/*
 * Turns one function object into one of many small Compose pieces: caseIndex picks a branch of the
 * three-argument invoke, and firstArg and secondArg carry that branch's inputs, cast at use to
 * whatever the branch expects. The four-argument invoke discards its first argument and forwards
 * the rest, while arity answers 3 or 4 from caseIndex alone. Kinds 14, 16, 17, 18 and 19 go to
 * private helpers, fourteen kinds are written inline, and any other value runs the else branch
 * that feeds CommonUi.screen. The branches share one composer pattern: most test their change
 * flags for a skip, remember callbacks in slots checked against ComposerMarkers.empty, and close
 * each group and node they open in reverse order.
 */
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui2

import android.content.Context
import android.net.Uri
import app.forms.PairAction
import app.settings.SettingsContent
import app.settings.SettingsData
import app.settings.fileUri
import app.links.ContextAction
import app.settings.OptionEntry
import app.settings.OptionsState
import app.settings.SettingsLabels
import app.settings.key
import app.settings.options
import app.settings.selectedKey
import app.ui4.AppUiHelpers
import app.plans.PlanState
import graphics.Shapes
import keys.KeyHashes
import layout.ColumnPolicies
import layout.SpacingPresets
import layout.Spacers
import material.ButtonStyles
import material.backgroundColor
import material.secondaryTextColor
import material.Components
import node.NodeOps
import runtime.RuntimeOps
import runtime.currentLocals
import strings.StringResources
import style.TextAlignment
import ui.Alignments
import ui.ModifierMaterializer
import app.common.CommonUi
import app.forms.BackAction
import app.forms.FormState
import app.forms.textState
import app.labels.LabelContent
import app.navigation.RouteAction
import app.picker.Option
import app.picker.OptionContent
import app.picker.PlaceholderContent
import builder.ItemBuilder
import anim.FloatAnimations
import anim.Specs
import app.extras.ExtrasPanel
import app.more.MenuSection
import app.status.ErrorStatus
import app.failures.BasicFailure
import app.failures.ThrownFailure
import app.failures.FallbackFailure
import app.failures.AlternateFailure
import app.failures.ResidualFailure
import groups.GroupedStrings
import material.Branches
import app.status.Status
import app.status.ToggleStatus
import app.status.StatusItemContent
import layout.ColumnReceiverInstance
import app.html.HtmlText
import app.promo.PromoStyle
import app.timer.TimerContent
import material.IconViews
import resources.PainterResources
import shape.RoundedShapes
import layout.RowPolicies
import material.accentColor
import material.caption
import material.cardBackground
import material.dividerColor
import material.headline
import app.more.MoreLabels
import app.common.CommonColors
import app.counter.CounterAction
import app.counter.CounterLabels
import actions.StateToggle
import app.common.Ranges
import checks.Preconditions
import runtime.IntState
import runtime.SnapshotIntState
import material.Surfaces
import androidx.compose.foundation.layout.LayoutWeightElement
import android.text.SpannableStringBuilder
import builder.ItemHost
import layout.ColumnReceiver
import layout.Spacing
import runtime.shouldExecute
import app.promo.PromoInfo
import app.promo.title
import app.reminders.ReminderOption
import app.status.MessageItem
import app.status.NoticeItem
import actions.SelectAction
import graphics.Colors
import interaction.InteractionSource
import kotlin.jvm.internal.FunctionBase
import lambdas.ComposableLambdas
import layout.Insets
import material.FieldDefaults
import material.MenuItems
import material.Palette
import material.PaletteLocals
import material.TextStyleLocals
import material.TextStyles
import material.Texts
import material.body
import material.fieldColor
import material.onCardColor
import navigation.NavController
import runtime.Composer
import runtime.ComposerImpl
import runtime.ComposerMarkers
import runtime.MutableState
import runtime.endGroup
import sources.SourceFactory
import text.TextStyle
import transform.Transformations
import ui.BaseModifier
import units.TextUnits

/**
 * The symbols route's content: kind 20 (the else-branch) of the R8 merge app/ui2/ComposeContentLambda.kt,
 * moved as it stands (the merge's other kinds, other screens' pieces, stay out of the build). The editor
 * graph makes it as `ComposeContentLambda(20, navigateUp, navController)`: the symbol picker
 * (CommonUi.screen), whose locked symbols open the "icons" paywall through [firstArg] and whose pick
 * goes back to the editor (RouteAction kind 5). Kind 0, moved as it stands too, is the label of the editor's
 * end-date button (EditorBottomSheetContent): the end day's title, else the placeholder day's. Kind 5, moved as it
 * stands too, is the decoration of the editor's notes field (EditorRows.ChecklistSection makes it as
 * `ComposeContentLambda(5, notes, placeholderStyle)`): Material 3's filled field box, edge to edge, in the
 * theme's field colour, no indicator line, its placeholder (PlaceholderContent) while the notes are empty. Kind 15,
 * moved as it stands too, is the editor's alert menu (EditorListItems' alert section makes it as
 * `ComposeContentLambda(15, onSelect, menuState)`): a menu item for each ReminderOption, whose click (SelectAction
 * kind 17) hands the option to onSelect and closes the menu. Kinds 2 and 3, moved as they stand too, are a status
 * list's message and notice items (app.status; no file builds them): the item's text, padded, in the card colour.
 * Kinds 12 and 16, moved as they stand too, are the premium page's active plan: its store link (app.callbacks.SwitchLambda
 * kind 18 makes it as `ComposeContentLambda(12, plan, context)`) and its card over a click (no file builds 16).
 * Kinds 6, 18 and 19, moved as they stand too (no file builds them), are an option menu (a menu item for each
 * app.picker.Option, its pick PairAction kind 5), a column's content between weighted spacers after its Spacing, and
 * an ItemBuilder's entries refilled each composition and shown in an ItemHost (names written from them).
 * Kinds 8, 9, 10 and 17, moved as they stand too (no file builds them): an accent card beside a "more" button, a
 * clickable caption row under an icon, a counter with a stepper and a reset button, and a caption message (its
 * PromoStyle picks the text; Full adds a badge card); their names written from them.
 * Kinds 1 and 4, moved as they stand too (no file builds them): a status list's error item (the failure's message,
 * padded; its `lazy.a_2.b` named `LazyItemModifiers.b`, 1 line) and its collapsible item (the item's text animated
 * in while it is not collapsed). Kind 7, moved as it stands too (no file builds it): a panel faded in while the menu's
 * "more" section is open.
 */
class ComposeContentLambda(
    val caseIndex: Int,
    val firstArg: Any?,
    val secondArg: Any?
) : Function3<Any?, Any?, Any?, Any?>, Function4<Any?, Any?, Any?, Any?, Any?>, FunctionBase<Any?> {
    /**
     * Navigation calls a route's content with its scope first (scope, entry, composer, changed); the
     * content reads no scope. The arity is the route's, as Kotlin's cast to a function type checks it; kind 0, a
     * button's content, is called as a composable lambda with its scope (three arguments).
     */
    override val arity: Int
        get() = if (caseIndex == 0 || caseIndex == 2 || caseIndex == 3 || caseIndex == 5 || caseIndex == 13 || caseIndex == 14 || caseIndex == 12 || caseIndex == 15 || caseIndex == 16 || caseIndex == 6 || caseIndex == 18 || caseIndex == 19 || caseIndex == 8 || caseIndex == 9 || caseIndex == 10 || caseIndex == 17 || caseIndex == 1 || caseIndex == 4 || caseIndex == 7) 3 else 4

    /**
     * Kind 16. If the flags pass the skip test and the composer is skipping, the group is skipped.
     * Otherwise firstArg is read as a PlanState and secondArg as a no-argument callback, and both
     * go to AppUiHelpers.showPlanCards with changed flags of 0, so none of its parameters is
     * marked as known-unchanged.
     */
    private fun showErrorItem(receiver: Any?, composerArg: Any?, flagsArg: Any?): Any {
        val composer = composerArg as Composer
        val changed = (flagsArg as Number).toInt()
        // The ComposerImpl cast runs only when the masked flags equal 16, because && stops early.
        // Example: changed = 16 gives 16 and 0x11 = 16, so a skipping composer skips; changed = 17
        // gives 17, so the content is emitted even while skipping.
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            val showPlanCards = secondArg as () -> Unit
            AppUiHelpers.showPlanCards(firstArg as PlanState, showPlanCards, composer, 0)
        }
        return Unit
    }

    /**
     * Kind 14: one column on the palette's backgroundColor holding three sections. Each section is
     * a body-style title in secondaryTextColor from a string resource, a spacer and a text button.
     * The first and third buttons call ContextActions remembered against firstArg as a Context,
     * built with 3 and with 4; the middle one calls secondArg directly.
     */
    private fun showSupportItem(receiver: Any?, composerArg: Any?, flagsArg: Any?): Any {
        val composer = composerArg as Composer
        val changed = (flagsArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            val root = BaseModifier.instance
            val fullWidth = androidx.compose.foundation.layout.c_2.e(root, 1.0f)
            val paletteLocal = PaletteLocals.localPalette
            val impl = composer as ComposerImpl
            val background = androidx.compose.foundation.a_2.c(fullWidth, (impl.consume(paletteLocal) as Palette).backgroundColor, Shapes.rectangle)
            val horizontalCenter = Alignments.horizontalCenter
            val columnPolicy = ColumnPolicies.columnPolicy(SpacingPresets.top, horizontalCenter, composer, 48)
            // The compound key hash places this node in the composition. It is written to the node
            // further down only on insertion or when the slot's stored value differs from it.
            val keyHash = impl.compoundKeyHash.hashCode()
            val locals = impl.currentLocals()
            // The modifier is materialized before the node starts but applied last, after the
            // measure policy, locals and key hash are set.
            val materialized = ModifierMaterializer.materialize(composer, background)
            val factory = NodeOps.factory
            // Column node: create it while inserting, otherwise reuse the existing one
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            // Each node block in this class sets its measure policy first, then its composition
            // locals, then its key hash when needed, and its materialized modifier last.
            RuntimeOps.set(composer, NodeOps.setMeasurePolicy, columnPolicy)
            RuntimeOps.set(composer, NodeOps.setLocals, locals)
            val setKeyHash = NodeOps.setKeyHash
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                KeyHashes.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            RuntimeOps.set(composer, NodeOps.setModifier, materialized)
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.g(root, 8f))
            val sidePadding = 16f
            val firstTitleModifier = androidx.compose.foundation.layout.a_2.n(root, sidePadding, 0.0f, 2)
            val stylesLocal = TextStyleLocals.localTextStyles
            val firstTitleStyle = (impl.consume(stylesLocal) as TextStyles).body
            val firstTitleColor = (impl.consume(paletteLocal) as Palette).secondaryTextColor
            // Style and colour are read from composition locals through consume, so each title
            // follows the theme in force at this point in the tree.
            Texts.text(StringResources.string(composer, 2131821265), firstTitleModifier, firstTitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, firstTitleStyle,
                    composer, 48, 0, 131064)
            val smallGap = 4f
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.g(root, smallGap))
            // The first click action lives in its own replace group, closed with endGroup(false)
            // as soon as it is read, so its slot stays tied to this call site whatever follows.
            impl.startReplaceGroup(-51088897)
            val context = firstArg as Context
            val contextChanged = impl.changedInstance(context)
            var firstAction = impl.rememberedValue()
            val empty = ComposerMarkers.empty
            // The action is rebuilt only when the context instance differs from the stored one or
            // the slot is still empty, so textButton keeps receiving the same ContextAction across
            // recompositions.
            if (contextChanged || firstAction === empty) {
                firstAction = ContextAction(context, 3)
                impl.updateRememberedValue(firstAction)
            }
            val onFirstClick = firstAction as () -> Unit
            impl.endGroup(false)
            val transparent = Colors.transparent
            Components.textButton(onFirstClick, null, false, null, ButtonStyles.colors(transparent, 0L, composer, 14), null, null, null, null, SettingsLabels.topLabel, composer, 805306368, 494)
            val sectionGap = 24f
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.g(root, sectionGap))
            val secondTitleModifier = androidx.compose.foundation.layout.a_2.n(root, sidePadding, 0.0f, 2)
            val secondTitleStyle = (impl.consume(stylesLocal) as TextStyles).body
            val secondTitleColor = (impl.consume(paletteLocal) as Palette).secondaryTextColor
            // The second and third titles pass TextAlignment(3), while the first leaves that
            // argument null, so the titles need not share one alignment.
            Texts.text(StringResources.string(composer, 2131821197), secondTitleModifier, secondTitleColor, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0,
                    null, secondTitleStyle, composer, 48, 0, 130040)
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.g(root, smallGap))
            val secondColors = ButtonStyles.colors(transparent, 0L, composer, 14)
            val middleLabel = SettingsLabels.middleLabel
            // Unlike the first and third buttons, the middle one gets secondArg as it is, with no
            // remembered wrapper, so a new secondArg instance reaches the button at once.
            Components.textButton(secondArg as () -> Unit, null, false, null, secondColors, null, null, null, null, middleLabel, composer, 805306368, 494)
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.g(root, sectionGap))
            val thirdTitleModifier = androidx.compose.foundation.layout.a_2.n(root, sidePadding, 0.0f, 2)
            val thirdTitleStyle = (impl.consume(stylesLocal) as TextStyles).body
            val thirdTitleColor = (impl.consume(paletteLocal) as Palette).secondaryTextColor
            Texts.text(StringResources.string(composer, 2131821245), thirdTitleModifier, thirdTitleColor, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0,
                    null, thirdTitleStyle, composer, 48, 0, 130040)
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.g(root, smallGap))
            impl.startReplaceGroup(-51013601)
            // This second check runs in the second group's own slot, so each remembered action
            // follows context changes independently of the first.
            val contextChangedAgain = impl.changedInstance(context)
            var thirdAction = impl.rememberedValue()
            if (contextChangedAgain || thirdAction === empty) {
                thirdAction = ContextAction(context, 4)
                impl.updateRememberedValue(thirdAction)
            }
            val onThirdClick = thirdAction as () -> Unit
            impl.endGroup(false)
            Components.textButton(onThirdClick, null, false, null, ButtonStyles.colors(transparent, 0L, composer, 14), null, null, null, null, SettingsLabels.bottomLabel, composer, 805306368, 494)
            // Closes the column node. In this class, node groups close with endGroup(true) and
            // replace groups close with endGroup(false).
            impl.endGroup(true)
        }
        return Unit
    }

    /**
     * Kind 18: the receiver is a column scope, firstArg a Spacing and secondArg the content
     * lambda. The spacing decides which weighted spacers surround the content: center adds one
     * before and one after, end adds only one before, and any other spacing adds none. Example:
     * with SpacingPresets.end, the first branch adds a spacer of weight 1.0 and the closing branch
     * opens an empty group.
     */
    private fun showAlignedContent(receiver: Any?, composerArg: Any?, flagsArg: Any?): Any {
        val column = receiver as ColumnReceiver
        val composer = composerArg as Composer
        var changed = (flagsArg as Number).toInt()
        // The flag bits under mask 6 are zero when the caller gave no information about the
        // receiver. The composer then compares the receiver and records 4 if it changed or 2 if
        // not. Example: changed = 16 with an unchanged column becomes 18.
        if ((changed and 6) == 0) {
            changed = changed or (if ((composer as ComposerImpl).changed(column)) 4 else 2)
        }
        // With 18, the mask 0x13 still gives 18, so shouldRun is false and the group may be
        // skipped. A changed column turns 16 into 20, which masks to 16, so the content runs.
        val shouldRun = (changed and 0x13) != 18
        val skipBit = changed and 1
        val impl = composer as ComposerImpl
        // shouldExecute takes the low bit separately from shouldRun. When it returns false, the
        // whole group is skipped, content lambda included.
        if (impl.shouldExecute(skipBit, shouldRun)) {
            val center = SpacingPresets.center
            val spacing = firstArg as Spacing
            val isCenter = spacing == center
            val root = BaseModifier.instance
            // Centered and end spacing push the content down with a weighted spacer before it
            if (!isCenter && spacing != SpacingPresets.end) {
                // Each branch opens a replace group under its own key, even the empty ones, so
                // switching between spacings swaps whole groups rather than reusing the other
                // branch's slots.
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
     * Kind 19: firstArg fills an ItemBuilder, and secondArg, an ItemHost, receives the built
     * content. The skip test is (changed and 0x11) != 16: changed = 16 makes shouldRun false, and
     * shouldExecute then decides from that and the low bit.
     */
    private fun showListContent(receiver: Any?, composerArg: Any?, flagsArg: Any?): Any {
        val composer = composerArg as Composer
        val changed = (flagsArg as Number).toInt()
        val shouldRun = (changed and 0x11) != 16
        val skipBit = changed and 1
        val impl = composer as ComposerImpl
        if (impl.shouldExecute(skipBit, shouldRun)) {
            var builderValue = impl.rememberedValue()
            // The builder is created only when the slot still holds the empty marker, and it is
            // kept with no keys. A new firstArg therefore reuses the same builder, which is why
            // its entries are cleared and rebuilt below.
            if (builderValue === ComposerMarkers.empty) {
                builderValue = ItemBuilder()
                impl.updateRememberedValue(builderValue)
            }
            val builder = builderValue as ItemBuilder
            // The remembered builder is refilled on every composition
            builder.entries.clear()
            (firstArg as (Any?) -> Unit).invoke(builder)
            // content runs after the refill, so the host always renders this pass's entries rather
            // than a mix of old and new.
            builder.content(secondArg as ItemHost, impl, 0)
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 17: firstArg is a nullable string-resource id and secondArg a PromoStyle. A null id
     * emits nothing but the outer group and the trailing spacer. Otherwise a column holds a row
     * with a small icon and the message text, which the style's ordinal picks: 0 formats the
     * resource with "30m", 1 uses an HTML literal, and other ordinals take a third branch.
     * PromoStyle.Full adds a badge card below.
     */
    private fun showStatusContent(receiver: Any?, composerArg: Any?, flagsArg: Any?): Any {
        // The composer is cast straight to ComposerImpl and no flags are read, so this kind has no
        // skip path and composes its whole body each time it is called.
        val composer = composerArg as ComposerImpl
        // This group wraps only the part that depends on messageRes and is closed after the if, so
        // it balances whether the id is null or not. The last spacer sits outside it.
        composer.startReplaceGroup(-1304040492)
        val root = BaseModifier.instance
        val messageRes = firstArg as Int?
        if (messageRes != null) {
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.s(root, 16f))
            val style = secondArg as PromoStyle
            val ordinal = style.ordinal
            // Each ordinal calls HtmlText.annotated inside its own keyed replace group, so a
            // change of style replaces the group instead of reading the other branch's slot.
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
                // Ordinal 0 formats messageRes with "30m" as its only argument. The result passes
                // through SpannableStringBuilder and toString, which keeps the same characters,
                // before HtmlText.annotated turns it into the message.
                val html = SpannableStringBuilder(StringResources.format(messageRes, arrayOf<Any>("30m"), composer)).toString()
                val text = HtmlText.annotated(html, 0L, composer, 1)
                composer.endGroup(false)
                text
            }
            val horizontalStart = Alignments.horizontalStart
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
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                KeyHashes.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = NodeOps.setModifier
            RuntimeOps.set(composer, setModifier, materialized)
            val verticalCenter = Alignments.verticalCenter
            // This row is opened inside the column node started above. The first endGroup(true)
            // below closes the row, and the second closes the column after the badge group.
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
            val iconModifier = androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.a_2.n(root, 0.0f, 2f,
                    1), 12f)
            val painter = PainterResources.painter(2131233759, composer, 0)
            val paletteLocal = PaletteLocals.localPalette
            IconViews.icon(painter, "", iconModifier, (composer.consume(paletteLocal) as Palette).secondaryTextColor, composer, 432, 0)
            val smallGap = 4f
            val textModifier = androidx.compose.foundation.layout.a_2.n(root, smallGap, 0.0f, 2)
            val caption = (composer.consume(TextStyleLocals.localTextStyles) as TextStyles).caption
            val fontSize = TextUnits.sp(12)
            // The message uses the caption style with a 12 sp size given explicitly, in the
            // palette's secondaryTextColor, the same colour as the icon beside it.
            Texts.annotatedText(message, textModifier, (composer.consume(paletteLocal) as Palette).secondaryTextColor, fontSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, caption,
                    composer, 24624, 24960, 241640)
            composer.endGroup(true)
            composer.startReplaceGroup(-717587708)
            // Only PromoStyle.Full adds the spacer and a card whose modifier is built from 60f,
            // with TimerContent.badge as its content. The replace group around it is opened for
            // every style, so the slot structure does not depend on the style.
            if (style == PromoStyle.Full) {
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.g(root, smallGap))
                val badgeModifier = androidx.compose.foundation.layout.c_2.s(root, 60f)
                val badgeColors = Components.cardColors((composer.consume(paletteLocal) as Palette).cardBackground, 0L, 0L, composer, 0, 14)
                Components.card(badgeModifier, RoundedShapes.rounded(smallGap), badgeColors, null, null, TimerContent.badge, composer, 196614, 24)
            }
            composer.endGroup(false)
            composer.endGroup(true)
        }
        composer.endGroup(false)
        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.s(root, 16f))
        return Unit
    }

    /**
     * The scope is dropped and entry becomes the receiver of the three-argument invoke, so route
     * content reaches the same branches as the composable-lambda callers.
     */
    override fun invoke(scope: Any?, entry: Any?, composerArg: Any?, flagsArg: Any?): Any? = invoke(entry, composerArg, flagsArg)

    /**
     * Each branch casts firstArg, secondArg and receiver to its own types. A ComposeContentLambda
     * built with the wrong argument types therefore throws ClassCastException only when that kind
     * first composes, not when it is built.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        // Only kind 12 uses uri. It starts null so that a null SettingsData leaves the open button
        // out.
        var uri: Uri? = null
        // This is the composer's marker for a slot not yet written. The inline branches' remember
        // checks compare against it by identity.
        val empty = ComposerMarkers.empty
        val root = BaseModifier.instance
        when (caseIndex) {
            // Kind 0: when firstArg is null, secondArg's title is shown, so secondArg must then be
            // a non-null PromoInfo or the cast throws. The title is drawn at 18 sp with the body
            // style in the palette's onCardColor.
            0 -> {
                val composer = composerArg as Composer
                val changed = (flagsArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val padded = androidx.compose.foundation.layout.a_2.l(root, 8f)
                val info = firstArg as PromoInfo?
                val title = if (info != null) info.title else (secondArg as PromoInfo).title
                val fontSize = TextUnits.sp(18)
                val stylesLocal = TextStyleLocals.localTextStyles
                val impl = composer as ComposerImpl
                val body = (impl.consume(stylesLocal) as TextStyles).body
                Texts.text(title, padded, (impl.consume(PaletteLocals.localPalette) as Palette).onCardColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, body, composer, 24624, 0, 131048)
                return Unit
            }
            // Kind 5: the receiver is the text field's inner content lambda, firstArg the
            // FormState holding the notes, and secondArg the placeholder's TextStyle. The flags
            // carry the inner lambda's state in the bits under mask 6, and that lambda is passed
            // on to decorationBox.
            5 -> {
                val innerTextField = receiver as (Any?, Any?) -> Unit
                val composer = composerArg as Composer
                var changed = (flagsArg as Number).toInt()
                // Bits under mask 6 are zero when the caller gave no information. The lambda is
                // then compared by instance and 4 or 2 is recorded, so a new lambda object counts
                // as a change even if it does the same thing.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as ComposerImpl).changedInstance(innerTextField)) 4 else 2)
                }
                // Example: changed = 18 (lambda unchanged) masks to 18 and may skip; changed = 20
                // masks to 16 and composes.
                if ((changed and 0x13) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val defaults = FieldDefaults.instance
                // The notes text is read from textState on each composition and handed to
                // decorationBox as its value.
                val value = (firstArg as FormState).textState.value as String
                val transformation = Transformations.none
                val impl = composer as ComposerImpl
                impl.startReplaceGroup(-1571263255)
                val remembered = impl.rememberedValue()
                // On an empty slot, SourceFactory.create is handed the composer to build the
                // source. Any other stored value is cast and used as it is.
                val interactionSource = (if (remembered === empty) SourceFactory.create(impl) else remembered) as InteractionSource
                impl.endGroup(false)
                val zero = 0f
                val contentPadding = Insets(zero, zero, zero, zero)
                val paletteLocal = PaletteLocals.localPalette
                val focusedFieldColor = (impl.consume(paletteLocal) as Palette).fieldColor
                val unfocusedFieldColor = (impl.consume(paletteLocal) as Palette).fieldColor
                val transparent = Colors.transparent
                // Focused and unfocused fills both take the palette's fieldColor, so focus does
                // not change the fill colour. The two Colors.transparent arguments follow them.
                val colors = FieldDefaults.colors(focusedFieldColor, unfocusedFieldColor, 0L, transparent, transparent, impl, 2147477455)
                // The inner field's flag bits move up three places into the slot of
                // decorationBox's second parameter. Example: changed = 4 gives 4 shl 3 = 32, and
                // 32 and 0x70 = 32, which is or-ed into the fixed flag bits. The placeholder is a
                // composable lambda remembered under its own key around PlaceholderContent.
                defaults.decorationBox(value, innerTextField, true, true, transformation, interactionSource, false, null, ComposableLambdas.remember(-602475630, PlaceholderContent(secondArg as TextStyle, 0), impl),
                        null, null, null, null, null, null, colors, contentPadding, null, impl, ((changed shl 3) and 0x70) or 0x6036d80,
                        102236160, 163520)
                return Unit
            }
            // Kinds 2 and 3 share one layout and differ only in reading secondArg as a MessageItem
            // or a NoticeItem. firstArg is the lazy item scope handed to LazyItemModifiers.b
            // before the 16f modifier call. The text uses onCardColor and the body style, with
            // changed flags of 0.
            2 -> {
                val composer = composerArg as Composer
                val changed = (flagsArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val padded = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.lazy.LazyItemModifiers.b(firstArg as androidx.compose.foundation.lazy.a_2,
                        root), 16f)
                val text = (secondArg as MessageItem).text
                val paletteLocal = PaletteLocals.localPalette
                val impl = composer as ComposerImpl
                Texts.text(text, padded, (impl.consume(paletteLocal) as Palette).onCardColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (impl.consume(TextStyleLocals.localTextStyles) as TextStyles).body, composer, 0, 0, 131064)
                return Unit
            }
            // Same steps as kind 2, with secondArg read as a NoticeItem.
            3 -> {
                val composer = composerArg as Composer
                val changed = (flagsArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val padded = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.lazy.LazyItemModifiers.b(firstArg as androidx.compose.foundation.lazy.a_2,
                        root), 16f)
                val text = (secondArg as NoticeItem).text
                val paletteLocal = PaletteLocals.localPalette
                val impl = composer as ComposerImpl
                Texts.text(text, padded, (impl.consume(paletteLocal) as Palette).onCardColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (impl.consume(TextStyleLocals.localTextStyles) as TextStyles).body, composer, 0, 0, 131064)
                return Unit
            }
            15 -> {
                val composer = composerArg as Composer
                val changed = (flagsArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Kind 15: one menu item for each entry of ReminderOption.all, in that order. The
                // items carry no keys, so their slots are matched by position. If the list changes
                // order, the changed checks on the option rebuild each SelectAction that now sits
                // at a different position.
                for (option in ReminderOption.all as Iterable<ReminderOption>) {
                    // The label wraps LabelContent(option, 6) in a composable lambda remembered
                    // under a fixed key.
                    val label = ComposableLambdas.remember(2092157377, LabelContent(option, 6), composer)
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(445159990)
                    val onSelect = firstArg as (Any?) -> Unit
                    // `or` is Kotlin's non-short-circuit operator, so all three changed checks run
                    // on every pass, even after one reports a change. Here onSelect and the option
                    // are compared with changed, while kind 6 compares its option with
                    // changedInstance.
                    val selectionChanged = impl.changed(onSelect) or impl.changed(option)
                    val menuState = secondArg as MutableState<Any?>
                    val anyChanged = selectionChanged or impl.changed(menuState)
                    var action = impl.rememberedValue()
                    if (anyChanged || action === empty) {
                        action = SelectAction(onSelect, option, menuState, 17)
                        impl.updateRememberedValue(action)
                    }
                    val onClick = action as () -> Unit
                    impl.endGroup(false)
                    MenuItems.menuItem(label, onClick, null, null, null, false, null, null, null, impl, 6, 508)
                }
                return Unit
            }
            // Kind 13: a column on the palette's backgroundColor with one AppUiHelpers.optionRow
            // for each OptionEntry in firstArg's options, in list order, each given secondArg as
            // its callback. A row is marked selected when its key equals selectedKey, so with
            // duplicate keys each matching row shows as selected. An empty list leaves the column
            // empty.
            13 -> {
                val composer = composerArg as Composer
                val changed = (flagsArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val fullWidth = androidx.compose.foundation.layout.c_2.e(root, 1.0f)
                val paletteLocal = PaletteLocals.localPalette
                val impl = composer as ComposerImpl
                val background = androidx.compose.foundation.a_2.c(fullWidth, (impl.consume(paletteLocal) as Palette).backgroundColor, Shapes.rectangle)
                val columnPolicy = ColumnPolicies.columnPolicy(SpacingPresets.top, Alignments.horizontalStart, composer, 0)
                val keyHash = impl.compoundKeyHash.hashCode()
                val locals = impl.currentLocals()
                val materialized = ModifierMaterializer.materialize(composer, background)
                val factory = NodeOps.factory
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                RuntimeOps.set(composer, NodeOps.setMeasurePolicy, columnPolicy)
                RuntimeOps.set(composer, NodeOps.setLocals, locals)
                val setKeyHash = NodeOps.setKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    KeyHashes.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                RuntimeOps.set(composer, NodeOps.setModifier, materialized)
                // The rows sit in one replace group, closed before the column node, so the number
                // of rows can change without touching the column's own slots.
                impl.startReplaceGroup(-51121111)
                val state = firstArg as OptionsState
                for (entry in state.options as List<OptionEntry>) {
                    val key = entry.key
                    AppUiHelpers.optionRow(entry, state.selectedKey == key, secondArg as (Any?) -> Unit, composer, 0)
                }
                impl.endGroup(false)
                impl.endGroup(true)
                return Unit
            }
            // Kind 12: the column has content only when firstArg is non-null and its fileUri is
            // non-null. That content is a caption with TextAlignment(3) from a string resource, a
            // spacer, and a text button labelled SettingsContent.openLabel. The button's click
            // runs a PairAction(27) over secondArg as a Context and the uri.
            12 -> {
                val composer = composerArg as Composer
                val changed = (flagsArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val columnModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a_2.p(root,
                        0.0f, 0.0f, 0.0f, 24f, 7), 1.0f)
                val horizontalCenter = Alignments.horizontalCenter
                val columnPolicy = ColumnPolicies.columnPolicy(SpacingPresets.top, horizontalCenter, composer, 48)
                val impl = composer as ComposerImpl
                val keyHash = impl.compoundKeyHash.hashCode()
                val locals = impl.currentLocals()
                val materialized = ModifierMaterializer.materialize(composer, columnModifier)
                val factory = NodeOps.factory
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                RuntimeOps.set(composer, NodeOps.setMeasurePolicy, columnPolicy)
                RuntimeOps.set(composer, NodeOps.setLocals, locals)
                val setKeyHash = NodeOps.setKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    KeyHashes.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                RuntimeOps.set(composer, NodeOps.setModifier, materialized)
                val data = firstArg as SettingsData?
                if (data != null) {
                    // fileUri can itself be null, and either null leaves uri null and the column
                    // empty.
                    uri = data.fileUri
                }
                // The replace group opens whether uri is null or not, so both cases begin with the
                // same slot structure inside the column.
                impl.startReplaceGroup(-641440274)
                if (uri != null) {
                    val body = (impl.consume(TextStyleLocals.localTextStyles) as TextStyles).body
                    val color = (impl.consume(PaletteLocals.localPalette) as Palette).secondaryTextColor
                    Texts.text(StringResources.string(composer, 2131821258), null, color, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0,
                            false, 0, 0, null, body, composer, 0, 0, 130042)
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.g(root, 4f))
                    impl.startReplaceGroup(-1082476122)
                    val context = secondArg as Context
                    // `or` evaluates both checks on every pass. The action is rebuilt when the
                    // context or the uri instance changed, or when the slot is empty.
                    val anyChanged = impl.changedInstance(context) or impl.changedInstance(uri)
                    var action = impl.rememberedValue()
                    if (anyChanged || action === empty) {
                        action = PairAction(27, context, uri)
                        impl.updateRememberedValue(action)
                    }
                    val onOpen = action as () -> Unit
                    impl.endGroup(false)
                    Components.textButton(onOpen, null, false, null, ButtonStyles.colors(Colors.transparent, 0L, composer, 14), null, null, null, null, SettingsContent.openLabel,
                            composer, 805306368, 494)
                }
                impl.endGroup(false)
                impl.endGroup(true)
                return Unit
            }
            // Kind 1: firstArg's failure picks the message. BasicFailure reads one string, and
            // ThrownFailure formats another with the exception's cause. FallbackFailure,
            // AlternateFailure and ResidualFailure share a third string, and any other failure
            // type throws from Branches.noBranch during composition. The lazy item scope comes
            // from secondArg here, unlike kinds 2 and 3, which take it from firstArg.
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
                val failure = (firstArg as ErrorStatus).failure
                val impl = composer as ComposerImpl
                impl.startReplaceGroup(-1074259834)
                val message: String
                if (failure is BasicFailure) {
                    message = GroupedStrings.string(impl, -435071193, 2131820596, impl, false)
                } else if (failure is ThrownFailure) {
                    // Only the ThrownFailure branch opens its own replace group here. The other
                    // two branches pass their keys to GroupedStrings.string.
                    impl.startReplaceGroup(-435065862)
                    val cause: Any? = failure.exception.cause
                    // A null cause is replaced before formatting, so the argument array never
                    // holds null. A non-null cause is passed as the object itself, leaving its
                    // text to the formatter.
                    message = StringResources.format(2131820602, arrayOf<Any>(cause ?: ""), impl)
                    impl.endGroup(false)
                } else {
                    if (failure !is FallbackFailure && failure !is AlternateFailure && failure !is ResidualFailure) {
                        throw Branches.noBranch(-435074963, impl, false)
                    }
                    message = GroupedStrings.string(impl, -435061054, 2131820594, impl, false)
                }
                impl.endGroup(false)
                Texts.text(message,
                        androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.lazy.LazyItemModifiers.b(secondArg as androidx.compose.foundation.lazy.a_2,
                        root), 16f), (impl.consume(PaletteLocals.localPalette) as Palette).onCardColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, (impl.consume(TextStyleLocals.localTextStyles) as TextStyles).body, composer, 0, 0, 131064)
                return Unit
            }
            // Kind 4: the receiver is the lazy item scope, firstArg the Status and secondArg a
            // one-argument callback, all captured in StatusItemContent. firstArg must be a
            // ToggleStatus at runtime or the cast throws, and visible is the inverse of its
            // collapsed flag.
            4 -> {
                val itemScope = receiver as androidx.compose.foundation.lazy.a_2
                val composer = composerArg as Composer
                val changed = (flagsArg as Number).toInt()
                // The receiver's bits are filled in and masked in one expression, and the result
                // is not stored, since no later call takes flags derived from it. Example: changed
                // = 16 with an unchanged scope becomes 18, which masks to 18 and may skip.
                if (((if ((changed and 6) == 0) changed or (if ((composer as ComposerImpl).changed(itemScope)) 4 else 2) else changed) and 0x13) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val status = firstArg as Status
                // Reading collapsed here, during composition, ties the visibility passed below to
                // the status's current state.
                val visible = !(status as ToggleStatus).collapsed
                val content = ComposableLambdas.remember(194790521, StatusItemContent(itemScope, status, secondArg as (Any?) -> Unit, 0), composer)
                androidx.compose.animation.b_2.c(ColumnReceiverInstance.instance, visible, null, null, null, null, content, composer, 1572864, 30)
                return Unit
            }
            // Kind 6: one menu item for each Option in firstArg, in list order. Each item has a
            // label from OptionContent(option, 0), and a second OptionContent built with 1 is
            // passed as the fifth menuItem argument. The click is a PairAction(5) over the option
            // and secondArg's MutableState, rebuilt when the option instance or the state changes.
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
            // Kind 7: the panel's alpha animates to 1.0 while firstArg's list contains
            // MenuSection.More and to 0.0 otherwise, through a tween spec built with 300.
            // firstArg's value must be a List. fullyVisible is true only at exactly 1.0: midway,
            // at 0.5, it is false, and it turns false once a fade-out takes the value below 1.0.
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
                val alpha = FloatAnimations.animate(if (((firstArg as MutableState<Any?>).value as List<*>).contains(MenuSection.More)) 1.0f else 0.0f,
                        Specs.tween(300, 0, null, 6), "AlphaAnimation", composer, 3120, 20)
                // The same animated value drives both the alpha modifier and the fullyVisible
                // flag, so both come from one state read in one pass.
                val faded = CommonUi.alpha(root, (alpha.value as Number).toFloat())
                val fullyVisible = (alpha.value as Number).toFloat() == 1.0f
                ExtrasPanel.panel(faded, false, secondArg as MutableState<Any?>, fullyVisible, composer, 432, 0)
                return Unit
            }
            // Kind 8: a row aligned to the top, holding a clickable card that calls firstArg and
            // an icon button that calls secondArg. The card uses the palette's accentColor with
            // CommonColors.contentColor and an 8f rounded shape. This kind reads no flags and has
            // no skip path, and the row node closes at the end.
            8 -> {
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
                impl.endGroup(true)
                return Unit
            }
            // Kind 9 reads no flags and has no skip path. The row's modifier is built from the
            // top-padded root, a remembered interaction source and firstArg as the callback. The
            // row holds a 14f icon in accentColor, a spacer of ButtonStyles.iconGap, and secondArg
            // as a String at 12 sp in the caption style and accent colour.
            9 -> {
                val topPadded = androidx.compose.foundation.layout.a_2.p(root, 0.0f, 8f, 0.0f, 0.0f, 13)
                val impl = composerArg as ComposerImpl
                impl.startReplaceGroup(668955593)
                val remembered = impl.rememberedValue()
                val interactionSource = (if (remembered === empty) SourceFactory.create(impl) else remembered) as InteractionSource
                impl.endGroup(false)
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
                Texts.text(secondArg as String, null, accent, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, caption, impl,
                        24576, 0, 131050)
                impl.endGroup(true)
                return Unit
            }
            // Kind 10: a column holding a padded row, a divider and a reset button. The row shows
            // a title, an icon described by the same string, the count from firstArg, and a
            // stepper row on cardBackground with decrement, a separator surface and increment.
            // Nodes nest as column, row, stepper and close in reverse: the first two
            // endGroup(true) calls close the stepper and the row, and the last closes the column.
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
                if (!(1.0f > 0.0)) {
                    Preconditions.fail("invalid weight; must be greater than zero")
                }
                // Weight 1.0 with fill set to true lets the count text take the row's leftover
                // width, pushing the stepper to the row's end. coerceAtMost with Float.MAX_VALUE
                // leaves the 1.0 unchanged.
                val weighted = LayoutWeightElement(Ranges.coerceAtMost(1.0f, Float.MAX_VALUE), true)
                val counter = firstArg as IntState
                // firstArg must be a SnapshotIntState at runtime, and its intValue is read during
                // composition and shown as decimal text.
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
                // The decrement and increment actions are remembered with no keys, so they keep
                // the IntState from the first composition even if firstArg later holds a different
                // one. The reset action below behaves the same way with secondArg.
                var decrement = impl.rememberedValue()
                if (decrement === empty) {
                    decrement = CounterAction(2, counter)
                    impl.updateRememberedValue(decrement)
                }
                val onDecrement = decrement as () -> Unit
                impl.endGroup(false)
                Components.iconButton(onDecrement, null, false, null, null, null, CounterLabels.decrementIcon, composer, 1572870, 62)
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
                impl.endGroup(true)
                impl.endGroup(true)
                // The divider comes after both row nodes are closed, so it sits directly in the
                // column, under the row.
                Components.divider(null, 0.0f, (impl.consume(paletteLocal) as Palette).dividerColor, composer, 0, 3)
                val buttonModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.e(root,
                        1.0f), smallSpace, 0.0f, 2)
                impl.startReplaceGroup(-497012686)
                var reset = impl.rememberedValue()
                if (reset === empty) {
                    reset = StateToggle(secondArg as MutableState<Any?>, 22)
                    impl.updateRememberedValue(reset)
                }
                val onReset = reset as () -> Unit
                impl.endGroup(false)
                Components.textButton(onReset, buttonModifier, false, null, null, null, null, null, null, CounterLabels.resetLabel, composer, 805306422, 508)
                impl.endGroup(true)
                return Unit
            }
            // Kinds 14, 17, 18, 19 and 16 go to the private helpers above, which return Unit
            // themselves.
            14 -> return showSupportItem(receiver, composerArg, flagsArg)
            17 -> return showStatusContent(receiver, composerArg, flagsArg)
            18 -> return showAlignedContent(receiver, composerArg, flagsArg)
            19 -> return showListContent(receiver, composerArg, flagsArg)
            16 -> return showErrorItem(receiver, composerArg, flagsArg)
            else -> {
                // Any caseIndex not matched above lands here, with no skip path; firstArg must be
                // a RouteAction and secondArg a NavController. The back callback, a BackAction
                // over the route, is rebuilt when changed reports a different route. The navigate
                // callback, a RouteAction(navController, 5), is rebuilt when the controller
                // instance changes.
                val impl = composerArg as ComposerImpl
                impl.startReplaceGroup(-1672629393)
                val route = firstArg as RouteAction
                val routeChanged = impl.changed(route)
                var back = impl.rememberedValue()
                if (routeChanged || back === empty) {
                    back = BackAction(route, 2)
                    impl.updateRememberedValue(back)
                }
                val onBack = back as () -> Unit
                impl.endGroup(false)
                impl.startReplaceGroup(-1672626381)
                val navController = secondArg as NavController
                // The controller is compared by instance, so only a different NavController object
                // rebuilds the navigate callback.
                val controllerChanged = impl.changedInstance(navController)
                var navigate = impl.rememberedValue()
                if (controllerChanged || navigate === empty) {
                    navigate = RouteAction(navController, 5)
                    impl.updateRememberedValue(navigate)
                }
                val onNavigate = navigate as (Any?) -> Unit
                impl.endGroup(false)
                // CommonUi.screen gets null as its first argument and changed flags of 0, so none
                // of its parameters is marked as known-unchanged.
                CommonUi.screen(null, onBack, onNavigate, impl, 0)
                return Unit
            }
        }
    }
}
