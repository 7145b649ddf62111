/*
 * Renders one of two composable bodies, chosen by the kind fixed at construction. Kind 0 emits a
 * padded full-width column for a lazy list item: an optional row of three equally modified action
 * buttons, then a full-width button whose text, icon and click follow the ui state's mode. Any
 * other kind emits a background-filled sheet container whose list content is a cached
 * SheetContent. Both secondary constructors carry the same ten values and differ only in parameter
 * order, which selects the kind, and click handlers and content live in the composer's remembered
 * slots, rebuilt only when their compared inputs change.
 */
package app.flow

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.callbacks.ButtonAction
import app.data.Repository
import app.palette.ActionButtons
import app.palette.PaletteColors
import app.theme.TaskColor
import app.ui.helpers.StringResources
import app.ui2.ActionLambda
import app.ui3.DispatchAction
import app.ui3.LambdaDispatcher
import app.util.ModeChecks

/**
 * Composable content shared by two call sites: kind 0 renders a lazy list item with the
 * action row and the main button, any other kind renders the bottom sheet's list.
 */
@OptIn(InternalComposeApi::class)
class PanelLambda private constructor(
    val kind: Int,
    val state: PrivacyViewModel,
    val palette: TaskColor,
    val darkTheme: Boolean,
    val onSelect: Function4<*, *, *, *, *>,
    val label: String,
    val navigator: Ea.C_2,
    val repository: Repository,
    val onDismiss: () -> Unit,
    val onPrimary: d0.e0_2,
    val onSecondary: d0.e0_2,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds a kind-1 instance, so invoke runs invokeSheet; placing palette and darkTheme right
     * after state is what tells this overload apart from the other one.
     */
    constructor(
        state: PrivacyViewModel,
        palette: TaskColor,
        darkTheme: Boolean,
        onSelect: Function4<*, *, *, *, *>,
        label: String,
        navigator: Ea.C_2,
        repository: Repository,
        onDismiss: () -> Unit,
        onPrimary: d0.e0_2,
        onSecondary: d0.e0_2,
    ) : this(1, state, palette, darkTheme, onSelect, label, navigator, repository, onDismiss, onPrimary, onSecondary)

    /**
     * Builds a kind-0 instance for invokeItem; here onSelect, label and onDismiss come right after
     * state.
     */
    constructor(
        state: PrivacyViewModel,
        onSelect: Function4<*, *, *, *, *>,
        label: String,
        onDismiss: () -> Unit,
        palette: TaskColor,
        darkTheme: Boolean,
        navigator: Ea.C_2,
        repository: Repository,
        onPrimary: d0.e0_2,
        onSecondary: d0.e0_2,
    ) : this(0, state, palette, darkTheme, onSelect, label, navigator, repository, onDismiss, onPrimary, onSecondary)

    /**
     * Dispatches on kind: 0 goes to invokeItem, and any other value, including the 1 set by the
     * first secondary constructor, goes to invokeSheet.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, flags: Any?): Any? {
        return when (kind) {
            0 -> invokeItem(receiver, composerArg, flags)
            else -> invokeSheet(receiver, composerArg, flags)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun invokeItem(receiver: Any?, composerArg: Any?, flags: Any?): Any? {
        // The cast only checks the receiver scope; the scope is not used afterwards.
        receiver as LazyItemScope
        val composer = composerArg as Composer
        val changed = (flags as Number).toInt()
        // Skips only when the masked flags equal 16, that is bit 0x10 set and bit 0x01 clear, and
        // the composer allows skipping; flags 48 mask to 16 and may skip, while 17 masks to 17 and
        // always recomposes.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        // One 16 dp value drives the column padding and every spacer between and below the
        // buttons.
        val spacing = 16.dp

        // Column node
        val columnModifier = Modifier.padding(spacing).fillMaxWidth(1.0f)
        // The measure policy, key hash, locals and materialized modifier are gathered before
        // startReusableNode so all four can be written into the node right after it is created or
        // reused.
        val columnPolicy = z.w_2.a(z.l_2.c, p0.d_2.y, composer, 0)
        val columnHash = composer.compositeKeyHashCode.hashCode()
        val columnLocals = composer.currentCompositionLocalMap
        val columnMaterialized = composer.materializeModifier(columnModifier)
        val factory = ComposeUiNode.Constructor
        // Starts the column node; it stays open until the final endNode, so everything emitted in
        // between becomes its child.
        composer.startReusableNode()
        // On first composition a node is created from the factory; on recomposition the existing
        // node is reused and the Updater sets below apply only values that differ from the stored
        // ones.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        Updater<ComposeUiNode>(composer).set(columnHash, setKeyHash)
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(composer).set(columnMaterialized, setModifier)

        // Wraps the optional action row so the composer can replace its slots when the active
        // result flips.
        composer.startReplaceGroup(1043126802)
        val state = this.state
        val uiState = state.uiState
        // active decides only whether the row is emitted; the text, icon and click below each
        // re-check the mode themselves.
        val active = ModeChecks.isActive(uiState.mode)
        val onSelect = this.onSelect
        val label = this.label
        val onDismiss = this.onDismiss
        val onSecondary = this.onSecondary
        if (active) {
            // Row node with three weighted actions
            val rowModifier = Modifier.fillMaxWidth(1.0f)
            val rowPolicy = z.t0_2.a(z.l_2.a, p0.d_2.v, composer, 0)
            val rowHash = composer.compositeKeyHashCode.hashCode()
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = composer.materializeModifier(rowModifier)
            // The row node reuses the column's factory and setter keys and closes right after its
            // third button.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
            Updater<ComposeUiNode>(composer).set(rowHash, setKeyHash)
            Updater<ComposeUiNode>(composer).set(rowMaterialized, setModifier)
            val rowScope = z.w0_2.a

            val firstModifier = rowScope.b(Modifier, 1.0f, true)
            val firstEnabled = uiState.isEnabled()
            val firstColor = PaletteColors.accentColor(palette, darkTheme)
            composer.startReplaceGroup(485006743)
            // The first handler is rebuilt only when a different state instance arrives; otherwise
            // the remembered one is reused.
            val stateChanged = composer.changedInstance(state)
            var firstClick = composer.rememberedValue()
            if (stateChanged || firstClick === Composer.Empty) {
                firstClick = LambdaDispatcher(state, 6)
                composer.updateRememberedValue(firstClick)
            }
            val firstAction = firstClick as () -> Unit
            composer.endReplaceGroup()
            io.sentry.config.a_2.g(firstModifier, firstEnabled, firstColor, firstAction, composer, 0)
            z.f_2.d(composer, Modifier.width(spacing))

            // This test matches enabled further down: when neither locked nor finished the middle
            // slot is a PrimaryButton wired to onSecondary, otherwise a SecondaryButton wired to
            // onPrimary.
            if (!uiState.isLocked && !ModeChecks.isFinished(uiState.mode)) {
                // Each branch has its own group key, so switching branches replaces the other
                // branch's slots instead of reading its remembered handler.
                composer.startReplaceGroup(-2143760312)
                val middleModifier = rowScope.b(Modifier, 1.0f, true)
                val middleColor = PaletteColors.accentColor(palette, darkTheme)
                composer.startReplaceGroup(485045967)
                var middleClick = composer.rememberedValue()
                // Remembered with no change keys, so the handler built on first composition keeps
                // the onSecondary captured then.
                if (middleClick === Composer.Empty) {
                    middleClick = ActionLambda(onSecondary, 28)
                    composer.updateRememberedValue(middleClick)
                }
                val middleAction = middleClick as () -> Unit
                composer.endReplaceGroup()
                ActionButtons.PrimaryButton(middleModifier, middleColor, middleAction, composer, 384)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-2144146634)
                val middleModifier = rowScope.b(Modifier, 1.0f, true)
                val middleColor = PaletteColors.accentColor(palette, darkTheme)
                composer.startReplaceGroup(485032141)
                var middleClick = composer.rememberedValue()
                // Likewise cached once, capturing the onPrimary present on first composition.
                if (middleClick === Composer.Empty) {
                    middleClick = ActionLambda(onPrimary, 27)
                    composer.updateRememberedValue(middleClick)
                }
                val middleAction = middleClick as () -> Unit
                composer.endReplaceGroup()
                ActionButtons.SecondaryButton(middleModifier, middleColor, middleAction, composer, 384)
                composer.endReplaceGroup()
            }
            z.f_2.d(composer, Modifier.width(spacing))

            val lastModifier = rowScope.b(Modifier, 1.0f, true)
            val lastColor = PaletteColors.accentColor(palette, darkTheme)
            composer.startReplaceGroup(485060396)
            // Uses or rather than || so every changed call runs on each composition and stores its
            // current value; short-circuiting would skip later comparisons and leave their stored
            // values stale.
            val lastChanged = composer.changed(onSelect) or composer.changedInstance(state) or
                composer.changed(label) or composer.changedInstance(navigator) or
                composer.changedInstance(repository) or composer.changed(onDismiss)
            var lastClick = composer.rememberedValue()
            if (lastChanged || lastClick === Composer.Empty) {
                lastClick = ButtonAction(onSelect, state, label, navigator, onDismiss, repository, 1)
                composer.updateRememberedValue(lastClick)
            }
            val lastAction = lastClick as () -> Unit
            composer.endReplaceGroup()
            io.sentry.config.a_2.h(lastModifier, lastColor, lastAction, composer, 0)
            // Closes the row before the height spacer, so the spacer sits in the column between
            // the row and the main button.
            composer.endNode()
            z.f_2.d(composer, Modifier.height(spacing))
        }
        // Closes the group opened before the active check on both the active and inactive paths.
        composer.endReplaceGroup()

        val text: String
        if (ModeChecks.isActive(uiState.mode)) {
            composer.startReplaceGroup(-2019867464)
            // Text, icon and click each pick one of two values by mode, each inside its own
            // replace group.
            text = StringResources.string(composer, 2131820770)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-2019771178)
            text = StringResources.string(composer, 2131820769)
            composer.endReplaceGroup()
        }
        val mode = uiState.mode
        val icon: A0.a_2
        if (ModeChecks.isActive(mode)) {
            composer.startReplaceGroup(-2019596648)
            icon = ModeChecks.painter(2131231749, composer, 0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-2019500362)
            icon = ModeChecks.painter(2131231587, composer, 0)
            composer.endReplaceGroup()
        }
        val onClick: () -> Unit
        if (ModeChecks.isActive(mode)) {
            composer.startReplaceGroup(-2019283765)
            composer.startReplaceGroup(1043241375)
            // Rebuilt when onSelect, state, label or onDismiss change; navigator and repository
            // are not captured here, unlike the row's last button.
            val clickChanged = composer.changed(onSelect) or composer.changedInstance(state) or
                composer.changed(label) or composer.changed(onDismiss)
            var remembered = composer.rememberedValue()
            if (clickChanged || remembered === Composer.Empty) {
                remembered = DispatchAction(onSelect, state, label, onDismiss, 3)
                composer.updateRememberedValue(remembered)
            }
            onClick = remembered as () -> Unit
            composer.endReplaceGroup()
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-2019052102)
            // Cached once with no keys, like the middle button's handlers.
            composer.startReplaceGroup(1043248848)
            var remembered = composer.rememberedValue()
            if (remembered === Composer.Empty) {
                remembered = ActionLambda(onSecondary, 29)
                composer.updateRememberedValue(remembered)
            }
            onClick = remembered as () -> Unit
            composer.endReplaceGroup()
            composer.endReplaceGroup()
        }
        // Same locked-or-finished test as the row's middle slot; a locked state gives enabled
        // false, so the button is disabled and its content color falls back to the consumed theme
        // value.
        val enabled = !uiState.isLocked && !ModeChecks.isFinished(mode)
        composer.startReplaceGroup(1043256889)
        val contentColor = if (enabled) {
            PaletteColors.accentColor(palette, darkTheme)
        } else {
            // The disabled color comes from the value read through composer.consume rather than
            // from the palette.
            composer.consume(V.z0_2.a).s
        }
        composer.endReplaceGroup()
        val buttonModifier = Modifier.fillMaxWidth(1.0f)
        // Button colors are built from another field of the same consumed value.
        val colors = V.J_2.a(composer.consume(V.z0_2.a).p, 0L, 0L, composer, 14)
        // The button content is a ButtonContent built with the chosen icon, text and content
        // color, wrapped through l0.d_2.e under a fixed key.
        V.p4_2.b(
            onClick, buttonModifier, enabled, H.g_2.b(8), colors, null, null, null, null,
            l0.d_2.e(-1237667964, ButtonContent(icon, text, contentColor, 0), composer),
            composer, 805306416, 480,
        )
        // Closes the column node; it must pair with the startReusableNode at the top on every path
        // that does not skip.
        composer.endNode()
        return Unit
    }

    private fun invokeSheet(receiver: Any?, composerArg: Any?, flags: Any?): Any? {
        // The sheet branch applies the same skip test to its flags as the item branch.
        receiver as ColumnScope
        val composer = composerArg as Composer
        val changed = (flags as Number).toInt()
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        // The sheet's background color is read from the consumed theme value and drawn with a
        // rectangle shape before z.f_2.n wraps the modifier.
        val sheetModifier = z.f_2.n(
            Modifier.background(composer.consume(V.z0_2.a).n, RectangleShape),
        )
        val alignment = p0.d_2.z
        composer.startReplaceGroup(-780263410)
        val state = this.state
        val stateChanged = composer.changedInstance(state)
        // Chained with or so every check runs; state, palette, darkTheme, onSelect, label,
        // navigator, repository and onDismiss are compared, while onPrimary and onSecondary are
        // captured but not compared.
        val paletteChanged = composer.changedInstance(palette) or stateChanged
        val contentChanged = composer.changed(darkTheme) or paletteChanged or composer.changed(onSelect) or
            composer.changed(label) or composer.changedInstance(navigator) or
            composer.changedInstance(repository) or composer.changed(onDismiss)
        var content = composer.rememberedValue()
        if (contentChanged || content === Composer.Empty) {
            // SheetContent receives every value the class holds, plus kind 0.
            content = SheetContent(
                state, palette, darkTheme, onSelect, label, onDismiss, navigator, repository,
                onPrimary, onSecondary, 0,
            )
            composer.updateRememberedValue(content)
        }
        val listContent = content as Function1<*, *>
        composer.endReplaceGroup()
        // Passes the modifier, alignment and cached list content, leaving the other slots null or
        // false.
        F0.c_2.h(sheetModifier, null, null, false, null, alignment, null, false, null, listContent, composer, 196608, 478)
        return Unit
    }
}
