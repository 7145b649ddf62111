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
import app.picker.PlaceholderContent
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
        get() = if (caseIndex == 0 || caseIndex == 2 || caseIndex == 3 || caseIndex == 5 || caseIndex == 13 || caseIndex == 14 || caseIndex == 12 || caseIndex == 15 || caseIndex == 16) 3 else 4

    /**
     * Delegates to the shared plan-cards helper. firstArg must be a PlanState and secondArg a ()
     * -> Unit.
     */
    private fun showErrorItem(receiver: Any?, composerArg: Any?, flagsArg: Any?): Any {
        val composer = composerArg as Composer
        val changed = (flagsArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            val showPlanCards = secondArg as () -> Unit
            AppUiHelpers.showPlanCards(firstArg as PlanState, showPlanCards, composer, 0)
        }
        return Unit
    }

    /**
     * Emits a full-width column with three titled sections, each a title, a small gap and one text
     * button. firstArg must be a Context and secondArg a () -> Unit, or the casts throw.
     */
    private fun showSupportItem(receiver: Any?, composerArg: Any?, flagsArg: Any?): Any {
        val composer = composerArg as Composer
        val changed = (flagsArg as Number).toInt()
        // Skips only when the flags mark nothing as changed (0x11 masked equals 16) and the
        // composer reports skipping. Otherwise the content is emitted again.
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            val root = BaseModifier.instance
            // The full-width modifier is the base for the background, so the column spans its
            // parent before it is painted.
            val fullWidth = androidx.compose.foundation.layout.c_2.e(root, 1.0f)
            val paletteLocal = PaletteLocals.localPalette
            val impl = composer as ComposerImpl
            val background = androidx.compose.foundation.a_2.c(fullWidth, (impl.consume(paletteLocal) as Palette).backgroundColor, Shapes.rectangle)
            val horizontalCenter = Alignments.horizontalCenter
            // 48 is the changed-flags value passed with the alignment; the column policy takes it
            // as its own flags argument.
            val columnPolicy = ColumnPolicies.columnPolicy(SpacingPresets.top, horizontalCenter, composer, 48)
            // The compound key hash is read before the node starts, so it reflects the position of
            // this column in the composition.
            val keyHash = impl.compoundKeyHash.hashCode()
            val locals = impl.currentLocals()
            val materialized = ModifierMaterializer.materialize(composer, background)
            val factory = NodeOps.factory
            // Column node: create it while inserting, otherwise reuse the existing one
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            RuntimeOps.set(composer, NodeOps.setMeasurePolicy, columnPolicy)
            RuntimeOps.set(composer, NodeOps.setLocals, locals)
            val setKeyHash = NodeOps.setKeyHash
            // The key hash is written on insert, or when the remembered value differs from the
            // current hash, which avoids a redundant write on every recomposition.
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
            Texts.text(StringResources.string(composer, 2131821265), firstTitleModifier, firstTitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, firstTitleStyle,
                    composer, 48, 0, 131064)
            val smallGap = 4f
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.g(root, smallGap))
            // The replace group keys the remembered first action, so its slot is separate from the
            // third action's slot further down.
            impl.startReplaceGroup(-51088897)
            val context = firstArg as Context
            val contextChanged = impl.changedInstance(context)
            var firstAction = impl.rememberedValue()
            val empty = ComposerMarkers.empty
            // The action is rebuilt only when the Context instance changes or on first
            // composition, so the button keeps a stable callback across recompositions.
            if (contextChanged || firstAction === empty) {
                firstAction = ContextAction(context, 3)
                impl.updateRememberedValue(firstAction)
            }
            val onFirstClick = firstAction as () -> Unit
            impl.endGroup(false)
            val transparent = Colors.transparent
            // 805306368 and 494 are the changed and default masks passed through to the button;
            // the remaining null arguments take their defaults.
            Components.textButton(onFirstClick, null, false, null, ButtonStyles.colors(transparent, 0L, composer, 14), null, null, null, null, SettingsLabels.topLabel, composer, 805306368, 494)
            val sectionGap = 24f
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.g(root, sectionGap))
            val secondTitleModifier = androidx.compose.foundation.layout.a_2.n(root, sidePadding, 0.0f, 2)
            val secondTitleStyle = (impl.consume(stylesLocal) as TextStyles).body
            val secondTitleColor = (impl.consume(paletteLocal) as Palette).secondaryTextColor
            Texts.text(StringResources.string(composer, 2131821197), secondTitleModifier, secondTitleColor, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0,
                    null, secondTitleStyle, composer, 48, 0, 130040)
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.g(root, smallGap))
            val secondColors = ButtonStyles.colors(transparent, 0L, composer, 14)
            val middleLabel = SettingsLabels.middleLabel
            // secondArg is passed straight to the button, not remembered, so a new lambda passed
            // in here reaches the button directly.
            Components.textButton(secondArg as () -> Unit, null, false, null, secondColors, null, null, null, null, middleLabel, composer, 805306368, 494)
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.g(root, sectionGap))
            val thirdTitleModifier = androidx.compose.foundation.layout.a_2.n(root, sidePadding, 0.0f, 2)
            val thirdTitleStyle = (impl.consume(stylesLocal) as TextStyles).body
            val thirdTitleColor = (impl.consume(paletteLocal) as Palette).secondaryTextColor
            Texts.text(StringResources.string(composer, 2131821245), thirdTitleModifier, thirdTitleColor, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0,
                    null, thirdTitleStyle, composer, 48, 0, 130040)
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.g(root, smallGap))
            // A distinct group key from the first action keeps the two remembered ContextAction
            // slots apart even though both depend on the same Context.
            impl.startReplaceGroup(-51013601)
            val contextChangedAgain = impl.changedInstance(context)
            var thirdAction = impl.rememberedValue()
            if (contextChangedAgain || thirdAction === empty) {
                // Differs from the first action only in its mode argument, 4 instead of 3.
                thirdAction = ContextAction(context, 4)
                impl.updateRememberedValue(thirdAction)
            }
            val onThirdClick = thirdAction as () -> Unit
            impl.endGroup(false)
            Components.textButton(onThirdClick, null, false, null, ButtonStyles.colors(transparent, 0L, composer, 14), null, null, null, null, SettingsLabels.bottomLabel, composer, 805306368, 494)
            // Closes the reusable column node opened above. Every startReusableNode needs exactly
            // one endGroup(true).
            impl.endGroup(true)
        }
        return Unit
    }

    override fun invoke(scope: Any?, entry: Any?, composerArg: Any?, flagsArg: Any?): Any? = invoke(entry, composerArg, flagsArg)

    override fun invoke(receiver: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        var uri: Uri? = null
        val empty = ComposerMarkers.empty
        val root = BaseModifier.instance
        when (caseIndex) {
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
                // 24624 is the changed-flags mask for the text call and 131048 its defaults mask;
                // those two masks control which arguments count as given.
                Texts.text(title, padded, (impl.consume(PaletteLocals.localPalette) as Palette).onCardColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, body, composer, 24624, 0, 131048)
                return Unit
            }
            5 -> {
                val innerTextField = receiver as (Any?, Any?) -> Unit
                val composer = composerArg as Composer
                var changed = (flagsArg as Number).toInt()
                if ((changed and 6) == 0) {
                    // The inner text field lambda is compared by instance because it is a function
                    // value.
                    changed = changed or (if ((composer as ComposerImpl).changedInstance(innerTextField)) 4 else 2)
                }
                if ((changed and 0x13) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val defaults = FieldDefaults.instance
                val value = (firstArg as FormState).textState.value as String
                val transformation = Transformations.none
                val impl = composer as ComposerImpl
                impl.startReplaceGroup(-1571263255)
                val remembered = impl.rememberedValue()
                // The interaction source is created on first composition only. It is never written
                // back with updateRememberedValue here, so a fresh source is created whenever the
                // slot is still empty.
                val interactionSource = (if (remembered === empty) SourceFactory.create(impl) else remembered) as InteractionSource
                impl.endGroup(false)
                val zero = 0f
                // Zero insets let the inner field fill the decoration box edge to edge.
                val contentPadding = Insets(zero, zero, zero, zero)
                val paletteLocal = PaletteLocals.localPalette
                val focusedFieldColor = (impl.consume(paletteLocal) as Palette).fieldColor
                val unfocusedFieldColor = (impl.consume(paletteLocal) as Palette).fieldColor
                val transparent = Colors.transparent
                // Focused and unfocused use the same field color, so focus does not change the
                // background. Both indicator colors are transparent, so no underline is drawn.
                val colors = FieldDefaults.colors(focusedFieldColor, unfocusedFieldColor, 0L, transparent, transparent, impl, 2147477455)
                defaults.decorationBox(value, innerTextField, true, true, transformation, interactionSource, false, null, ComposableLambdas.remember(-602475630, PlaceholderContent(secondArg as TextStyle, 0), impl),
                        null, null, null, null, null, null, colors, contentPadding, null, impl, ((changed shl 3) and 0x70) or 0x6036d80,
                        102236160, 163520)
                return Unit
            }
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
                // Every ReminderOption becomes a menu item. Its action is rebuilt when the
                // callback, the option or the menu state changes.
                for (option in ReminderOption.all as Iterable<ReminderOption>) {
                    val label = ComposableLambdas.remember(2092157377, LabelContent(option, 6), composer)
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(445159990)
                    val onSelect = firstArg as (Any?) -> Unit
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
                impl.startReplaceGroup(-51121111)
                val state = firstArg as OptionsState
                // Only the entry whose key equals selectedKey is marked selected, and entries with
                // duplicate keys are all marked.
                for (entry in state.options as List<OptionEntry>) {
                    val key = entry.key
                    AppUiHelpers.optionRow(entry, state.selectedKey == key, secondArg as (Any?) -> Unit, composer, 0)
                }
                impl.endGroup(false)
                impl.endGroup(true)
                return Unit
            }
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
                // A null SettingsData and a null fileUri both leave uri null, and the replace
                // group then emits nothing.
                val data = firstArg as SettingsData?
                if (data != null) {
                    uri = data.fileUri
                }
                impl.startReplaceGroup(-641440274)
                if (uri != null) {
                    val body = (impl.consume(TextStyleLocals.localTextStyles) as TextStyles).body
                    val color = (impl.consume(PaletteLocals.localPalette) as Palette).secondaryTextColor
                    Texts.text(StringResources.string(composer, 2131821258), null, color, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0,
                            false, 0, 0, null, body, composer, 0, 0, 130042)
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.g(root, 4f))
                    impl.startReplaceGroup(-1082476122)
                    val context = secondArg as Context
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
            14 -> return showSupportItem(receiver, composerArg, flagsArg)
            16 -> return showErrorItem(receiver, composerArg, flagsArg)
            else -> {
                val impl = composerArg as ComposerImpl
                impl.startReplaceGroup(-1672629393)
                val route = firstArg as RouteAction
                val routeChanged = impl.changed(route)
                var back = impl.rememberedValue()
                // BackAction is rebuilt when the route changes by equality. The navigate action
                // below is compared by instance.
                if (routeChanged || back === empty) {
                    back = BackAction(route, 2)
                    impl.updateRememberedValue(back)
                }
                val onBack = back as () -> Unit
                impl.endGroup(false)
                impl.startReplaceGroup(-1672626381)
                val navController = secondArg as NavController
                val controllerChanged = impl.changedInstance(navController)
                var navigate = impl.rememberedValue()
                if (controllerChanged || navigate === empty) {
                    navigate = RouteAction(navController, 5)
                    impl.updateRememberedValue(navigate)
                }
                val onNavigate = navigate as (Any?) -> Unit
                impl.endGroup(false)
                CommonUi.screen(null, onBack, onNavigate, impl, 0)
                return Unit
            }
        }
    }
}
