@file:Suppress("UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui2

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
        get() = if (caseIndex == 0 || caseIndex == 2 || caseIndex == 3 || caseIndex == 5 || caseIndex == 15) 3 else 4

    override fun invoke(scope: Any?, entry: Any?, composerArg: Any?, flagsArg: Any?): Any? = invoke(entry, composerArg, flagsArg)

    override fun invoke(receiver: Any?, composerArg: Any?, flagsArg: Any?): Any? {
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
