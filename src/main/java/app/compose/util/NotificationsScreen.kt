/*
 * Builds the scheduled notifications screen in layers: NotificationsScreen gets a
 * NotificationsViewModel from the local ViewModelStoreOwner and collects its uiState,
 * NotificationsContent puts a back top bar and a NotificationsBody inside a scaffold,
 * NotificationList shows a NotificationData in a lazy column, and NotificationCard draws one item
 * in a surface whose corners depend on where it sits in its group. Each function opens a restart
 * group and merges the caller's changed flags with its own comparisons into a dirty mask. It skips
 * when that mask shows no change and the composer allows skipping. On the way out it stores a
 * restart block that holds its arguments, so the runtime can recompose that function alone.
 */
@file:OptIn(InternalComposeApi::class)

package app.compose.util

import androidx.compose.runtime.InternalComposeApi
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import composables.NotificationsBody
import composeutil.ComposeHelpers
import factories.ModelFactory
import lambdas.ComposableLambdas
import layoutbase.FixedInsets
import material.ColorPalette
import material.ColorSchemes
import material.Scaffolds
import material.Surfaces
import notifications.CardContent
import notifications.CardRestart
import notifications.NotificationData
import notifications.NotificationItem
import notifications.NotificationsUiState
import notifications.NotificationsViewModel
import owners.LocalOwners
import rows.BackTopBar
import runtime.ComposeContext
import runtime.RuntimeComposer
import runtime.Slots
import runtime.block
import runtime.changedBoolean
import runtime.defaultsInvalid
import runtime.end
import runtime.isSkipping
import screens.DataRestart
import screens.PairRestart
import shapes.CornerShapes
import shapes.RoundedShape
import shared.Support
import strings.ContentBuilder
import ui.Modifiers
import utils.Converters

// The scheduled notifications screen (the settings graph's "scheduled_notifications" route): the
// tree's functions, moved unchanged out of the R8 merge ComposeUtilsKt.kt.

fun NotificationCard(
    isOnly: Boolean,
    isFirst: Boolean,
    isLast: Boolean,
    notification: NotificationItem,
    composer: ComposeContext?,
    changed: Int,
) {
    val c = composer as RuntimeComposer
    c.startRestartGroup(-1966125299)
    var dirty = if ((changed and 6) == 0) (if (c.changedBoolean(isOnly)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (c.changedBoolean(isFirst)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (c.changedBoolean(isLast)) 256 else 128)
    }
    val dirtyAll = if ((changed and 0xc00) == 0) dirty or (if (c.changed(notification)) 2048 else 1024) else dirty
    // The mask 0x493 keeps bit 1 and the "same" bit of each field (2, 16, 128, 1024), and 1170
    // (0x492) means all four are set and bit 1 is clear. If isFirst was flagged changed, its field
    // holds 32, the masked value drops to 0x482, and the card recomposes.
    if ((dirtyAll and 0x493) == 1170 && c.isSkipping()) {
        c.skipToGroupEnd()
    } else {
        // Only the outer corners of a grouped list are rounded.
        val shape: RoundedShape
        // isOnly wins over isFirst and isLast. A single card gets all four corners rounded.
        if (isOnly) {
            shape = CornerShapes.rounded(8f)
        } else if (isFirst) {
            val radius = 8f
            // A first card rounds only the first two corner arguments and a last card only the
            // last two, so cards that touch meet with square edges.
            shape = CornerShapes.roundedCorners(radius, radius, 0.0f, 0.0f, 12)
        } else if (isLast) {
            val radius = 8f
            shape = CornerShapes.roundedCorners(0.0f, 0.0f, radius, radius, 3)
        } else {
            // A middle card gets radius 0 on every corner.
            shape = CornerShapes.rounded(0f)
        }
        // Only the last card adds space below, which separates the group from what follows.
        val bottomPadding = if (isLast) 16f else 0f
        // The surface takes the shape worked out above, and its content lambda gets the item, the
        // two position flags and the bottom padding.
        Surfaces.surface(
            androidx.compose.foundation.layout.c_2.e(Modifiers.EMPTY, 1.0f),
            shape,
            0L, 0L, 0.0f, 0.0f, null,
            ComposableLambdas.create(-1503273176, CardContent(isLast, isOnly, notification, bottomPadding), c),
            c,
            12582918,
            124
        )
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        // The block stores the caller's changed value, not the computed mask.
        scope.block = CardRestart(isOnly, isFirst, isLast, notification, changed)
    }
}

fun NotificationsContent(uiState: NotificationsUiState, onBackClick: () -> Unit, composer: ComposeContext?, changed: Int) {
    val c = composer as RuntimeComposer
    c.startRestartGroup(-2073039951)
    // uiState is compared by equality, while onBackClick is compared by instance.
    val dirty = if ((changed and 6) == 0) (if (c.changed(uiState)) 4 else 2) or changed else changed
    val dirtyAll = if ((changed and 0x30) == 0) dirty or (if (c.changedInstance(onBackClick)) 32 else 16) else dirty
    if ((dirtyAll and 0x13) == 18 && c.isSkipping()) {
        c.skipToGroupEnd()
    } else {
        val background = (c.consume(ColorSchemes.LOCAL) as ColorPalette).background
        // Zero insets on all four sides are passed as the scaffold's insets argument.
        val insets = FixedInsets(0, 0, 0, 0)
        Scaffolds.scaffold(
            null,
            ComposableLambdas.create(602685549, BackTopBar(3, onBackClick), c),
            null,
            null,
            null,
            0,
            background,
            0L,
            insets,
            ComposableLambdas.create(69621186, NotificationsBody(uiState, 7), c),
            c,
            805306416,
            189
        )
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        scope.block = PairRestart(uiState, onBackClick, changed, 7)
    }
}

fun NotificationList(data: NotificationData, composer: ComposeContext?, changed: Int) {
    val c = composer as RuntimeComposer
    c.startRestartGroup(1299114792)
    val dirty = if ((changed and 6) == 0) (if (c.changedInstance(data)) 4 else 2) or changed else changed
    // Skips only when the data field holds 2 and bit 1 is clear.
    if ((dirty and 3) == 2 && c.isSkipping()) {
        c.skipToGroupEnd()
    } else {
        val modifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.c, 16f)
        val padding = androidx.compose.foundation.layout.a_2.c(0.0f, 0.0f, 0.0f, 24f, 7)
        c.startReplaceGroup(-645051090)
        val dataChanged = c.changedInstance(data)
        var slot = c.rememberedValue()
        // The content builder is rebuilt whenever the data instance changes, so the list never
        // draws from an outdated NotificationData.
        if (dataChanged || slot == Slots.EMPTY) {
            slot = ContentBuilder(data, 14)
            c.updateRememberedValue(slot)
        }
        val content = slot as (Any?) -> Unit
        c.end(false)
        // defaults 506 has bits 8 and 128 set, so LazyColumnList turns reverse off and scrolling
        // on even though false is passed for both. The null state, arrangement, alignment and
        // fling fall back through its null checks, and arrangement becomes Arrangement.Top.
        LazyColumnList(modifier, null, padding, false, null, null, null, false, null, content, c, 390, 506)
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        scope.block = DataRestart(changed, 4, data)
    }
}

fun NotificationsScreen(viewModel: NotificationsViewModel?, onBackClick: () -> Unit, composer: ComposeContext?, changed: Int) {
    val c = composer as RuntimeComposer
    c.startRestartGroup(380723429)
    var model = viewModel
    // The viewModel field is forced to 2, so only onBackClick can make the screen recompose.
    var dirty = if ((changed and 6) == 0) changed or 2 else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (c.changedInstance(onBackClick)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && c.isSkipping()) {
        c.skipToGroupEnd()
    } else {
        c.startDefaults()
        // When defaults are reused, model keeps the supplied viewModel, and the model!! below
        // needs it to be non-null.
        if ((changed and 1) != 0 && !c.defaultsInvalid()) {
            c.skipToGroupEnd()
        } else {
            c.startReplaceableGroup(1890788296)
            val owner = LocalOwners.current(c)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory: ModelFactory = Converters.viewModelFactory(owner, c)
            c.startReplaceableGroup(1729797275)
            val extras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            // The model is made from the owner, its factory and the owner's default creation
            // extras, or empty extras if it has none.
            val created = Support.createViewModel(NotificationsViewModel::class.java, owner, factory, extras, c)
            c.end(false)
            c.end(false)
            model = created as NotificationsViewModel
        }
        // Clears the viewModel's field. Only onBackClick's field is passed on as a changed flag.
        val dirtyAfterDefaults = dirty and 0xe.inv()
        c.endDefaults()
        NotificationsContent(
            ComposeHelpers.collectAsState(model!!.uiState, c).value as NotificationsUiState,
            onBackClick,
            c,
            dirtyAfterDefaults and 0x70
        )
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        // The block holds the resolved model, so a restart reuses it instead of looking it up
        // again.
        scope.block = PairRestart(model, onBackClick, changed, 6)
    }
}
