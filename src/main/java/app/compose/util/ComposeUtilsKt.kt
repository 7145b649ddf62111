/*
 * Collects top-level helpers used across the app: a cached color state list resolver, key event
 * and navigator-name lookups, Markdown link scanners, a block hash finalizer, lazy value
 * factories, a search for vertically scrollable semantics nodes, and index, class-name and
 * signature utilities. The lazy column, row and grid composables share one pattern: open a restart
 * group, fold each argument's change state into a dirty bit set, let shouldExecute choose between
 * running and skipping, fill defaults between startDefaults and endDefaults, forward the work,
 * then register a restart block holding the resolved arguments. SimpleLazyColumn delegates to
 * LazyColumnList, and both LazyColumnList and LazyRowList end in Support.lazyList. LazyGridList
 * calls LazyLayouts.layout itself. loadColorStateList shares ColorStateListCache across callers
 * under its lock, and navigatorName memoizes into Navigators.names.
 */
package app.compose.util

import account.AccountBody
import account.AccountContentRestart
import account.AccountItems
import account.presentation.AccountUiState
import account.presentation.AccountViewModel
import account.ConfirmAction
import account.EmailState
import account.ExitEffect
import account.presentation.SnackbarEffect
import account.UiStateEffect
import account.VerifiedState
import alerts.OffsetAlertContent
import alerts.OffsetAlertRestart
import alerts.TextContent
import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Patterns
import android.util.SparseArray
import android.util.TypedValue
import android.view.KeyEvent
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewmodel.CreationExtras
import callbacks.ScreenCallback
import capture.CandidateCallback
import capture.ScrollCandidate
import channels.ConsumableChannel
import checks.Requirements
import collection.IntKeyMap
import colorres.CacheEntry
import colorres.CacheKey
import colorres.ColorStateListCache
import colorres.ColorStateListInflater
import com.google.android.gms.internal.play_billing.s0_2
import composables.NotificationsBody
import composables.StateCalculation
import composeutil.ComposeHelpers
import contexts.ContextLambda
import contexts.ContextSaverLambda
import coroutines.Cancellations
import coroutines.NoBranchException
import coroutines.Scope
import dialogs.DismissLambda
import drawing.DrawState
import extras.Bounds
import extras.ThemeColors
import extras.ValueRanges
import factories.ModelFactory
import focus.FocusController
import focus.FocusHandle
import geometry.Direction
import gestures.Axis
import gestures.DecayFling
import gestures.Fling
import graphics.AndroidImage
import graphics.GraphicsHandle
import graphics.ImageCanvas
import grids.GridBeyondBoundsState
import grids.GridMeasurePolicy
import grids.GridRestart
import grids.GridSemanticState
import grids.GridState
import grids.SlotsProvider
import hashing.Digest
import hashing.HashState
import headers.SheetTitle
import headers.TitleRowRestart
import helpers.Compat
import hosts.ButtonRestart
import hosts.HideSheetAction
import hosts.SnackbarHostContent
import io.sentry.android.core.r_2
import itemmeasure.ItemKeys
import itemmeasure.MeasuredItem
import java.util.Arrays
import java.util.concurrent.CancellationException
import joins.Concat
import jvm.FieldSig
import jvm.MethodSig
import lambdas.ComposableLambdas
import layoutbase.Arrangements
import layoutbase.BoxPolicies
import layoutbase.FixedInsets
import layoutbase.HorizontalArrangement
import layoutbase.Layouts
import layoutbase.PaddingSpec
import layoutbase.Paddings
import layoutbase.RowPolicies
import layoutbase.VerticalArrangement
import layouts.ItemMeasureScope
import layouts.LazyLayouts
import layouts.LazyMeasurePolicy
import layouts.PrefetchSchedulers
import lazies.LazyMode
import lazies.LazyValue
import lazies.LockedLazy
import lazies.PublicationLazy
import lazies.Uninitialized
import lazies.UnsafeLazy
import lists.CapturingLambda
import lists.ClickRestart
import lists.ColumnRestart
import lists.ListRestart
import lists.ListState
import lists.ListStateFactory
import lists.StateReader
import lists.ValueReference
import markdown.Scanner
import material.BottomSheets
import material.Buttons
import material.ColorPalette
import material.ColorSchemes
import material.ComposerSteps
import material.IconViews
import material.Progress
import material.Scaffolds
import material.SnackbarState
import material.Surfaces
import material.Texts
import material.Typographies
import material.TypographySet
import measure.ChildMeasurable
import measure.Coordinates
import names.ClassIdent
import names.QualifiedName
import navigation.AppNavController
import navigation.LifecycleObserverEffect
import navigation.NavigatorName
import navigation.Navigators
import navigation.RouteNavigator
import navigators.ControllerSaver
import navigators.GraphNavigator
import navigators.PopupNavigator
import navigators.ScreenNavigator
import nodes.NodeSetters
import notifications.CardContent
import notifications.CardRestart
import notifications.NotificationData
import notifications.NotificationItem
import notifications.NotificationsUiState
import notifications.NotificationsViewModel
import notify.NotificationHelper
import owners.LocalOwners
import painterres.Painters
import platform.FactoryHolder
import platform.PlatformLocals
import reflection.PropertyValue
import results.Wrapped
import richtext.HtmlStrings
import rows.BackTopBar
import rows.InfoRowRestart
import rows.TextButtonContent
import runtime.ComposeContext
import runtime.Effects
import runtime.IntHolder
import runtime.Markers
import runtime.MutableIntHolder
import runtime.MutableValue
import runtime.RuntimeComposer
import runtime.Slots
import runtime.ValueState
import saveable.SaveableHelpers
import saving.CombinedSaver
import screens.AccountScreenRestart
import screens.ButtonContent
import screens.DataRestart
import screens.PairRestart
import scrolling.FlingDefaults
import scrolls.OverscrollType
import scrolls.Overscrolling
import semantics.Actions
import semantics.AxisRange
import semantics.Properties
import semantics.SemanticsChecks
import semantics.SemanticsItem
import shapes.CornerShapes
import shapes.RoundedShape
import shared.Support
import signatures.MemberSignature
import strings.ContentBuilder
import sync.SyncStatus
import textmodel.AnnotationRange
import textmodel.LinkItem
import textmodel.Ranges
import textmodel.StyledText
import theme.AccentColor
import theme.AccentColors
import theme.DarkMode
import theme.DarkModes
import topbars.AccountTopBar
import ui.Alignments
import ui.Horizontal
import ui.ModifierMaterializer
import ui.Modifiers
import ui.UiModifier
import ui.Vertical
import units.TextUnits
import utils.ArrayHelpers
import utils.Converters
import utils.ListBuilder
import vectors.NodeVector

const val SidebarSearchProgressBar = 0

@JvmField
var sharedImage: AndroidImage? = null

@JvmField
var sharedCanvas: ImageCanvas? = null

@JvmField
var sharedDrawState: DrawState? = null

/** Resolves a color state list through the shared cache, inflating it from XML when it is not cached. */
fun loadColorStateList(context: Context, value: Int): ColorStateList? {
    val resources = context.resources
    val theme = context.theme
    // The cache is keyed first by the resources and theme pair and then by resource id, so the
    // same id resolved under another theme gets its own entry.
    val key = CacheKey(resources, theme)
    var list: ColorStateList? = null
    // The lookup runs under ColorStateListCache.lock. Returning from the synchronized block yields
    // the cached list, while falling through to null means a miss.
    var result: ColorStateList? = synchronized(ColorStateListCache.lock) {
        val array = ColorStateListCache.cache.get(key) as SparseArray<CacheEntry>?
        if (array != null && array.size() > 0) {
            val entry = array.get(value)
            if (entry != null) {
                // An entry is reused only when it was stored under an equal configuration and the
                // same theme hash, with 0 standing for a null theme. After a configuration change,
                // older entries fail this check.
                if (entry.configuration.equals(resources.configuration) &&
                    (theme == null && entry.themeHash == 0 || theme != null && entry.themeHash == theme.hashCode())
                ) {
                    return@synchronized entry.value
                }
                // A stale entry is dropped at once, so the slow path below can store a fresh one
                // under the same id.
                array.remove(value)
            }
        }
        null
    }
    if (result == null) {
        val typedValues = ColorStateListCache.typedValues
        // A single TypedValue kept in ColorStateListCache.typedValues is reused instead of being
        // allocated on every call; it is created and stored on first use.
        var typedValue = typedValues.get() as TypedValue?
        if (typedValue == null) {
            typedValue = TypedValue()
            typedValues.set(typedValue)
        }
        // resolveRefs is true, so references are followed to the final value before its type is
        // checked.
        resources.getValue(value, typedValue, true)
        val type = typedValue.type
        // Plain color values are left to the framework, everything else is inflated from XML.
        if (type < 28 || type > 31) {
            // Inflation runs outside the lock, so two concurrent callers can both inflate the same
            // id before either stores it.
            val xml = resources.getXml(value)
            try {
                list = ColorStateListInflater.inflate(resources, xml, theme)
            } catch (e: Exception) {
                // An inflation exception is swallowed and leaves list null, which sends the call
                // to the framework branch below.
                r_2.t("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e)
            }
        }
        if (list != null) {
            synchronized(ColorStateListCache.lock) {
                val cache = ColorStateListCache.cache
                // The key's array is fetched again under the lock and created when absent, because
                // it may not exist yet for a first-time key.
                var array = cache.get(key) as SparseArray<CacheEntry>?
                if (array == null) {
                    array = SparseArray()
                    cache.put(key, array)
                }
                // The entry records the configuration current at insert time and the theme, and
                // the check above compares both on the next lookup.
                array.append(value, CacheEntry(list, key.resources.configuration, theme))
                result = list
            }
        } else {
            // Plain color values and failed inflations are resolved by the framework and are not
            // cached here, so every such call reaches Resources again.
            result = resources.getColorStateList(value, theme)
        }
    }
    return result
}

/**
 * Converts the platform key code through Converters.keyOf; the event's action and meta state play
 * no part in the result.
 */
fun keyCodeOf(event: KeyEvent): Long {
    return Converters.keyOf(event.keyCode)
}

/**
 * Results are memoized in Navigators.names by class, so the annotation is read only on the first
 * call for each navigator class. A missing annotation or an empty value throws
 * IllegalArgumentException and caches nothing.
 */
fun navigatorName(navigatorClass: Class<*>): String {
    val names = Navigators.names
    var name = names.get(navigatorClass) as String?
    if (name == null) {
        val annotation = navigatorClass.getAnnotation(NavigatorName::class.java)
        name = annotation?.value
        if (name == null || name.length <= 0) {
            throw IllegalArgumentException("No @Navigator.Name annotation found for ${navigatorClass.simpleName}")
        }
        names.put(navigatorClass, name)
    }
    return name
}

/** Maps a key event action to 2 for down, 1 for up and 0 for anything else. */
fun keyEventType(event: KeyEvent): Int {
    val action = event.action
    val type: Int
    if (action != 0) {
        type = if (action != 1) 0 else 1
    } else {
        type = 2
    }
    return type
}

/**
 * Returns true as soon as one annotation carries a LinkItem whose range intersects 0 until the
 * text length. A null annotation list, an empty list or only non-link annotations give false.
 */
fun hasLinks(text: StyledText): Boolean {
    val length = text.text.length
    val annotations = text.annotations
    if (annotations != null) {
        val size = annotations.size
        for (i in 0 until size) {
            val range = annotations.get(i) as AnnotationRange
            if (range.item is LinkItem && Ranges.intersects(0, length, range.start, range.end)) {
                return true
            }
        }
        return false
    }
    return false
}

/** Feeds the bytes into a fresh digest, appends the padding and bit-length trailer and returns the result. */
fun digestBytes(bytes: ByteArray, handle: FactoryHolder): Digest {
    // The factory must produce a fresh HashState. Its buffer is filled as a 64-byte block, and
    // bufferOffset counts the bytes already in it.
    val digest = (handle.factory as () -> HashState).invoke()
    var remainingSize = bytes.size
    val initialRemainingSize = remainingSize
    var readOffset = 0
    while (remainingSize > 0) {
        // Each pass copies at most enough bytes to fill the current block. With an empty buffer
        // and 150 input bytes, the passes copy 64, 64 and 22 bytes and compress after the first
        // two.
        val size = Math.min(64 - digest.bufferOffset, remainingSize)
        val blockOffset = digest.bufferOffset
        val block = digest.buffer
        val end = readOffset + size
        ArrayHelpers.copyInto(blockOffset, readOffset, end, bytes, block)
        remainingSize -= size
        var digestOffset = digest.bufferOffset + size
        digest.bufferOffset = digestOffset
        // Only a full 64-byte block is compressed. A partial tail stays in the buffer, with
        // bufferOffset pointing past it, ready for the padding step.
        if (digestOffset >= 64) {
            digestOffset -= 64
            digest.bufferOffset = digestOffset
            digest.compress(block)
        }
        readOffset = end
    }
    // byteCount is the running message length in bytes, added to whatever count the state already
    // held. The trailer encodes this length in bits.
    val byteCount = digest.byteCount + initialRemainingSize
    digest.byteCount = byteCount
    val digestBuffer = ByteArray(digest.digestSize)
    val blockSize = 64L
    val used = byteCount % blockSize
    val left = blockSize - used
    // The padding is a marker byte of -128, then zeros, then an 8-byte length, and it must end on
    // a block boundary. When fewer than 9 bytes remain in the block, it spills into a second
    // block. For 3 bytes, used is 3 and 61 padding bytes follow. For 60 bytes, left is 4, so 128 -
    // 60 = 68 bytes follow.
    val bitCountBlocksSize = (if (left < 9L) 128 - used else left).toInt()
    val bitCountBuffer = ByteArray(bitCountBlocksSize)
    bitCountBuffer[0] = -128
    val bitCount = byteCount * 8
    for (i in 0 until 8) {
        // The bit count is written big-endian into the last 8 bytes: i = 0 puts the lowest byte at
        // the final position.
        bitCountBuffer[bitCountBlocksSize - 1 - i] = ((bitCount ushr (i * 8)) and 0xffL).toInt().toByte()
    }
    var start = 0
    while (start < bitCountBlocksSize) {
        val blockOffset = digest.bufferOffset
        // end is chosen so that each copy fills the block exactly. The first copy takes 64 -
        // bufferOffset bytes; after bufferOffset is reset to 0, each later copy takes 64. This
        // lines up because the padding length was sized to reach a block boundary.
        val end = 64 - blockOffset + start
        val block = digest.buffer
        ArrayHelpers.copyInto(blockOffset, start, end, bitCountBuffer, block)
        digest.compress(block)
        digest.bufferOffset = 0
        start = end
    }
    // The digest is written out before reset clears the state. The returned Digest wraps a new
    // array of digestSize bytes.
    digest.writeDigest(digestBuffer)
    digest.reset()
    return Digest(digestBuffer)
}

/**
 * Empty means content() returned null; a non-null content counts as not empty whatever it holds.
 */
fun Wrapped.isEmpty(): Boolean {
    return content() == null
}

/**
 * Picks the implementation by the mode's ordinal. 0 builds a LockedLazy from the initializer, 1
 * builds a PublicationLazy and 2 builds an UnsafeLazy; the last two start with the
 * Uninitialized.VALUE marker. Any other ordinal throws NoBranchException, so reordering LazyMode
 * changes which class is built.
 */
fun createLazy(mode: LazyMode, initializer: () -> Any?): LazyValue {
    val ordinal = mode.ordinal
    val lazy: LazyValue
    if (ordinal != 0) {
        val uninitialized = Uninitialized.VALUE
        if (ordinal != 1) {
            if (ordinal != 2) {
                throw NoBranchException()
            }
            val unsafe = UnsafeLazy()
            lazy = unsafe
            unsafe.initializer = initializer
            unsafe.value = uninitialized
        } else {
            val publication = PublicationLazy()
            lazy = publication
            publication.initializer = initializer
            publication.value = uninitialized
        }
    } else {
        lazy = LockedLazy(initializer)
    }
    return lazy
}

/**
 * Gives the same kind of result as createLazy with a mode whose ordinal is 0.
 */
fun createSynchronizedLazy(initializer: () -> Any?): LockedLazy {
    return LockedLazy(initializer)
}

fun rememberNavController(vararg navigators: RouteNavigator, composer: ComposeContext?): AppNavController {
    val c = composer as RuntimeComposer
    // Each startReplaceableGroup here is matched by an end(false) below. The pairs must stay
    // balanced and keep their keys for the composer's group structure to match between
    // compositions.
    c.startReplaceableGroup(-312215566)
    val context = c.consume(LocalContext) as Context
    // A copy of the navigators array is passed as the key array for rememberSaveable.
    val keys = Arrays.copyOf(navigators, navigators.size)
    val saver = ControllerSaver.INSTANCE
    val restorer = ContextLambda(context, 17)
    // The saver combines ControllerSaver with a ContextLambda bound to the context, and a
    // ContextSaverLambda over the same context is passed as the further lambda argument; the
    // trailing 72 and 4 go to SaveableHelpers as given.
    val controller = SaveableHelpers.rememberSaveable(
        keys, CombinedSaver(saver, restorer), null, ContextSaverLambda(context, 14), c, 72, 4
    ) as AppNavController
    // Every passed navigator is added to the controller's list on each run of this function,
    // including runs that return a restored controller.
    for (navigator in navigators) {
        controller.navigators.add(navigator)
    }
    c.end(false)
    c.startReplaceableGroup(-941334997)
    c.startReplaceableGroup(-2071393061)
    // Two updated-state holders, both set to true, are handed to the lifecycle observer together
    // with the controller and the owner's lifecycle; lifecycleEffect gets the lifecycle and the
    // controller as its first arguments.
    val first = Effects.updatedState(true, c)
    val second = Effects.updatedState(true, c)
    val lifecycle = (c.consume(LocalLifecycleOwner) as LifecycleOwner).lifecycle
    Effects.lifecycleEffect(lifecycle, controller, LifecycleObserverEffect(controller, lifecycle, first, second), c)
    c.end(false)
    c.end(false)
    return controller
}

/**
 * Nulls slots from from (inclusive) to to (exclusive). from >= to does nothing, and indices
 * outside the array throw ArrayIndexOutOfBoundsException.
 */
fun Array<Any?>.clearRange(from: Int, to: Int) {
    for (i in from until to) {
        this[i] = null
    }
}

/** Scans a link destination, either in angle brackets or as a run with balanced parentheses. */
fun scanLinkDestination(scanner: Scanner): Boolean {
    // An exhausted scanner fails before either form is tried.
    if (!scanner.hasNext()) {
        return false
    }
    // next('<') consumes the opening bracket only when it is present, choosing the bracketed form.
    // A newline, a second '<' or the end of input before '>' makes that form fail.
    if (scanner.next('<')) {
        while (scanner.hasNext()) {
            val current = scanner.peek()
            if (current == '\n' || current == '<') {
                break
            }
            if (current == '>') {
                scanner.advance()
                return true
            }
            if (current != '\\') {
                scanner.advance()
                continue
            }
            // After a backslash, only an ASCII punctuation character is consumed as the escaped
            // one. Any other character is left for the loop, so a backslash before a letter stays
            // literal.
            scanner.advance()
            when (scanner.peek()) {
                in '!'..'/', in ':'..'@', in '['..'`', in '{'..'~' -> scanner.advance()
            }
        }
        return false
    }
    // In the bare form, depth counts unmatched '(' and empty tracks whether anything was consumed.
    // For a(b)c followed by a space, the scan consumes a(b)c and stops before the space with true.
    var depth = 0
    var empty = true
    while (scanner.hasNext()) {
        val current = scanner.peek()
        if (current == ' ') {
            // A space ends the destination without being consumed; the scan succeeds only if at
            // least one character was taken.
            return !empty
        }
        if (current == '\\') {
            scanner.advance()
            when (scanner.peek()) {
                in '!'..'/', in ':'..'@', in '['..'`', in '{'..'~' -> scanner.advance()
            }
        } else if (current == '(') {
            // Nesting deeper than 32 open parentheses fails outright, which bounds the work on
            // deeply nested input.
            depth++
            if (depth > 32) {
                return false
            }
            scanner.advance()
        } else if (current == ')') {
            // A ')' with no open '(' ends the destination unconsumed, leaving it for the caller;
            // the function then returns true even when nothing was consumed.
            if (depth == 0) {
                break
            }
            depth--
            scanner.advance()
        } else {
            // A control character ends the destination the same way a space does.
            if (Character.isISOControl(current)) {
                return !empty
            }
            scanner.advance()
        }
        empty = false
    }
    // Reaching the end of input succeeds whether or not parentheses are still open.
    return true
}

/** Scans a link label up to the closing bracket; a nested opening bracket fails. */
fun scanLinkLabel(scanner: Scanner): Boolean {
    // The closing ']' is left unconsumed so the caller can check for it, and the end of input also
    // returns true. An unescaped '[' fails, while an escaped one is consumed by the backslash
    // branch.
    while (scanner.hasNext()) {
        when (scanner.peek()) {
            '[' -> return false
            '\\' -> {
                scanner.advance()
                when (scanner.peek()) {
                    in '!'..'/', in ':'..'@', in '['..'`', in '{'..'~' -> scanner.advance()
                }
            }
            ']' -> return true
            else -> scanner.advance()
        }
    }
    return true
}

/** Scans a link title up to the given closing character. */
fun scanLinkTitle(scanner: Scanner, end: Char): Boolean {
    // The closing character is not consumed. For a parenthesized title, where end is ')', an
    // unescaped '(' fails; other delimiters allow any character, and the end of input returns
    // true.
    while (scanner.hasNext()) {
        val current = scanner.peek()
        if (current == '\\') {
            scanner.advance()
            when (scanner.peek()) {
                in '!'..'/', in ':'..'@', in '['..'`', in '{'..'~' -> scanner.advance()
            }
            continue
        }
        if (current == end) {
            return true
        }
        if (end == ')' && current == '(') {
            return false
        }
        scanner.advance()
    }
    return true
}

/**
 * Splits a top-level name into its parent as the package and its last segment as the relative
 * name, for example a.b.C into package a.b and class C.
 */
fun topLevelClassId(topLevelFqName: QualifiedName): ClassIdent {
    return ClassIdent(topLevelFqName.parent(), topLevelFqName.unsafeName.shortName())
}

/**
 * Class.forName with initialize set to false loads the class without running static initializers.
 * Only ClassNotFoundException turns into null, so other loading errors still propagate. A null
 * loader means the bootstrap class loader.
 */
fun loadClassOrNull(loader: ClassLoader?, fqName: String): Class<*>? {
    var loaded: Class<*>? = null
    try {
        loaded = Class.forName(fqName, false, loader)
    } catch (e: ClassNotFoundException) {
    }
    return loaded
}

/** Walks the semantics tree depth-first and reports every visible node that can scroll vertically. */
fun collectScrollCandidates(node: SemanticsItem, depth: Int, callback: CandidateCallback) {
    // An explicit stack, starting at 16 slots, handles non-scrollable nodes without recursion.
    // Children are appended and taken from the end, so the last child of a node is visited first.
    val stack = NodeVector(arrayOfNulls<SemanticsItem>(16))
    // childrenOf gets the same three false flags for the root's children and for every node
    // expanded below.
    var children = node.childrenOf(false, false, false)
    while (true) {
        stack.addAll(stack.size, children)
        while (true) {
            var size = stack.size
            // An empty stack ends the walk; this is the only exit that returns normally.
            if (size == 0) {
                return
            }
            size--
            val child = stack.removeAt(size) as SemanticsItem
            // Nodes SemanticsChecks.isHidden reports, and nodes whose config holds
            // Properties.EXCLUDED, are dropped along with their whole subtree.
            if (!SemanticsChecks.isHidden(child)) {
                val excluded = Properties.EXCLUDED
                val config = child.config
                val properties = config.m
                if (properties.contains(excluded)) {
                    continue
                }
                val coordinator = child.findCoordinator()
                if (coordinator == null) {
                    // A visible, non-excluded node without a coordinator throws
                    // IllegalStateException instead of being skipped.
                    throw Compat.illegalState("Expected semantics node to have a coordinator.")
                }
                val bounds = Bounds.toIntBounds(Coordinates.boundsInRoot(coordinator))
                // Nodes with zero or negative width or height in root coordinates are skipped
                // along with their children.
                if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
                    // A node counts as a candidate only when it has a SCROLL_BY action and a
                    // vertical range whose maximum, read at this moment, is above zero.
                    val scrollBy = config.m.get(Actions.SCROLL_BY) as ((Any?, Any?) -> Any?)?
                    val range = properties.get(Properties.VERTICAL_RANGE) as AxisRange?
                    if (scrollBy != null && range != null && (range.maxValue.invoke() as Number).toFloat() > 0.0f) {
                        // A candidate is reported one level deeper than its parent, and its
                        // subtree is searched by a recursive call at that depth rather than
                        // through this stack. With depth 0, a scrollable node is reported at 1 and
                        // a scrollable node inside it at 2.
                        val nextDepth = depth + 1
                        callback.invoke(ScrollCandidate(child, nextDepth, bounds, coordinator))
                        collectScrollCandidates(child, nextDepth, callback)
                        continue
                    }
                    // A visible node that cannot scroll passes its children to the outer loop,
                    // which pushes them and resumes popping at the same depth.
                    children = child.childrenOf(false, false, false)
                    break
                }
            }
        }
    }
}

fun createPainter(image: AndroidImage, filterQuality: Int): BitmapPainter {
    val bitmap = image.bitmap
    // Width goes in the upper 32 bits and height in the lower 32 bits of one Long, so a 100 by 50
    // bitmap gives (100 shl 32) or 50. The mask on height keeps sign bits out of the width half.
    val size = (bitmap.width.toLong() shl 32) or (bitmap.height.toLong() and 0xffffffffL)
    // The painter covers the whole bitmap, starting from offset 0L.
    val painter = BitmapPainter(image, 0L, size)
    painter.u = filterQuality
    return painter
}

/**
 * Runs as a composable that takes the composer and a changed bit set from its caller. It resolves
 * its own values and calls LazyColumnList with defaults 0, so LazyColumnList uses every value it
 * is given.
 */
fun SimpleLazyColumn(
    modifier: UiModifier?,
    state: ListState?,
    contentPadding: PaddingSpec?,
    reversed: Boolean,
    arrangement: VerticalArrangement?,
    alignment: Horizontal?,
    fling: Fling?,
    scrollEnabled: Boolean,
    content: ((Any?) -> Unit)?,
    composer: ComposeContext?,
    changed: Int,
) {
    val c = composer as RuntimeComposer
    // The restart group key must stay fixed. The block registered at endRestartGroup reruns this
    // function with the captured arguments.
    c.startRestartGroup(-740714857)
    // The modifier's dirty slot is filled only when the caller left bits 6 clear: the composer
    // compares the value, and 4 is ORed in when it changed, 2 when it did not.
    var dirty = if ((changed and 6) == 0) (if (c.changed(modifier)) 4 else 2) or changed else changed
    // The slots for state, padding, reversed, arrangement, alignment, fling and the scroll flag
    // get fixed bits instead of composer comparisons; only the modifier and content are compared.
    if ((changed and 0x30) == 0) {
        dirty = dirty or 0x10
    }
    var withDefaults = dirty or 0xd80
    if ((changed and 0x6000) == 0) {
        withDefaults = dirty or 0x2d80
    }
    var dirtyAll = (if ((0x180000 and changed) == 0) 0xb0000 or withDefaults else 0x30000 or withDefaults) or 0xc00000
    if ((0x6000000 and changed) == 0) {
        // The content lambda is compared by instance, giving 67108864 when it changed and 33554432
        // when it did not.
        dirtyAll = dirtyAll or (if (c.changedInstance(content)) 67108864 else 33554432)
    }
    var isReversed = false
    var isScrollEnabled = scrollEnabled
    val currentFling: Fling?
    val currentAlignment: Horizontal?
    val currentArrangement: VerticalArrangement?
    val currentPadding: PaddingSpec?
    val currentState: ListState?
    if (c.shouldExecute(dirtyAll and 1, (0x2492493 and dirtyAll) != 38347922)) {
        // shouldExecute receives bit 1 of dirtyAll and whether the masked slots differ from
        // 38347922, and decides from these whether the body runs or the group is skipped.
        c.startDefaults()
        val finalDirty: Int
        // When the caller set bit 1 and the defaults are still valid, the defaults group is
        // skipped and the passed arguments are kept.
        if ((changed and 1) != 0 && !c.defaultsInvalid()) {
            c.skipToGroupEnd()
            currentState = state
            isReversed = reversed
            currentArrangement = arrangement
            currentAlignment = alignment
            currentFling = fling
            finalDirty = dirtyAll and 0x38e070.inv()
            currentPadding = contentPadding
        } else {
            // Otherwise the state is remembered, padding is zero on every side, arrangement is
            // TOP, alignment is horizontal start and scrolling is enabled. These replace the
            // passed values whatever they were, and isReversed stays false.
            currentState = ListStateFactory.rememberState(0, c, 0, 3)
            val zero = 0f
            val padding = Paddings(zero, zero, zero, zero)
            currentArrangement = Arrangements.TOP
            val start = Alignments.horizontalStart
            // The DecayFling is remembered and rebuilt only when the decay object changes or the
            // slot is still empty, so a stable decay keeps the same fling across recompositions.
            val decay = FlingDefaults.rememberDecay(c)
            val decayChanged = c.changed(decay)
            var slot = c.rememberedValue()
            if (decayChanged || slot == Slots.EMPTY) {
                slot = DecayFling(decay)
                c.updateRememberedValue(slot)
            }
            val decayFling = slot as DecayFling
            isScrollEnabled = true
            currentAlignment = start
            currentFling = decayFling
            finalDirty = dirtyAll and 0x38e070.inv()
            currentPadding = padding
        }
        c.endDefaults()
        // Overscroll comes from Overscrolling.remember. The dirty bits keep their low slots, and
        // the content slot moves from 0x0e000000 to 0x70000000, where LazyColumnList reads
        // content.
        LazyColumnList(
            modifier, currentState, currentPadding, isReversed, currentArrangement, currentAlignment, currentFling,
            isScrollEnabled, Overscrolling.remember(c), content, c,
            (0x1fffffe and finalDirty) or ((finalDirty shl 3) and 0x70000000),
            0
        )
    } else {
        // In the skip branch the passed arguments are kept as they are, so the restart block below
        // captures them.
        c.skipToGroupEnd()
        currentState = state
        currentPadding = contentPadding
        isReversed = reversed
        currentArrangement = arrangement
        currentAlignment = alignment
        currentFling = fling
    }
    val scope = c.endRestartGroup()
    // A null scope means there is nothing to restart. Otherwise ColumnRestart captures the
    // resolved values together with the original changed bits.
    if (scope != null) {
        scope.block = ColumnRestart(
            modifier, currentState, currentPadding, isReversed, currentArrangement, currentAlignment, currentFling,
            isScrollEnabled, content, changed
        )
    }
}

/**
 * The defaults bit set marks the arguments the caller left out: 1 modifier, 2 state, 4 padding, 8
 * reversed, 0x10 arrangement, 0x20 alignment, 0x40 fling, 0x80 scroll flag and 0x100 overscroll.
 * Each marked argument is replaced in the defaults branch, and its dirty slot is set or cleared
 * without asking the composer.
 */
fun LazyColumnList(
    modifier: UiModifier?,
    state: ListState?,
    contentPadding: PaddingSpec?,
    reversed: Boolean,
    arrangement: VerticalArrangement?,
    alignment: Horizontal?,
    fling: Fling?,
    scrollEnabled: Boolean,
    overscroll: OverscrollType?,
    content: ((Any?) -> Unit)?,
    composer: ComposeContext?,
    changed: Int,
    defaults: Int,
) {
    val c = composer as RuntimeComposer
    c.startRestartGroup(53695811)
    val defaultModifier = defaults and 1
    // A defaulted modifier's slot is set to 6 outright; otherwise the modifier is compared only
    // when the caller left its bits clear.
    var dirty = if (defaultModifier != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (c.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        // State, arrangement, fling and overscroll get their defaults from remember calls. When
        // one is defaulted, its slot is first marked unchanged, and its bits are cleared again
        // once the default is built.
        dirty = dirty or (if ((defaults and 2) == 0 && c.changed(state)) 32 else 16)
    }
    val defaultPadding = defaults and 4
    if (defaultPadding != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (c.changed(contentPadding)) 256 else 128)
    }
    val defaultReversed = defaults and 8
    if (defaultReversed != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (c.changedBoolean(reversed)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if ((defaults and 0x10) == 0 && c.changed(arrangement)) 16384 else 8192)
    }
    val defaultAlignment = defaults and 0x20
    var currentAlignment = alignment
    if (defaultAlignment != 0) {
        dirty = dirty or 0x30000
    } else if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (c.changed(alignment)) 131072 else 65536)
    }
    var currentFling = fling
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if ((defaults and 0x40) == 0 && c.changed(fling)) 1048576 else 524288)
    }
    val defaultScroll = defaults and 0x80
    if (defaultScroll != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (c.changedBoolean(scrollEnabled)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if ((defaults and 0x100) == 0 && c.changed(overscroll)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (c.changedInstance(content)) 536870912 else 268435456)
    }
    var enabled = true
    var isReversed = reversed
    var isScrollEnabled = scrollEnabled
    val currentModifier: UiModifier?
    val currentState: ListState?
    val currentArrangement: VerticalArrangement?
    val currentPadding: PaddingSpec?
    val currentOverscroll: OverscrollType?
    if (c.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378)) {
        c.startDefaults()
        if ((changed and 1) != 0 && !c.defaultsInvalid()) {
            // Skipping the defaults still clears the dirty slots of remembered defaults, matching
            // what the defaults branch does.
            c.skipToGroupEnd()
            if ((defaults and 2) != 0) {
                dirty = dirty and 0x70.inv()
            }
            if ((defaults and 0x10) != 0) {
                dirty = dirty and 0xe000.inv()
            }
            if ((defaults and 0x40) != 0) {
                dirty = dirty and 0x380000.inv()
            }
            currentModifier = modifier
            currentState = state
            currentPadding = contentPadding
            currentArrangement = arrangement
            currentOverscroll = overscroll
            dirty = if ((defaults and 0x100) != 0) dirty and 0x0e000000.inv() else dirty
        } else {
            // Modifiers.EMPTY stands in for a missing modifier.
            currentModifier = if (defaultModifier != 0) Modifiers.EMPTY else modifier
            if ((defaults and 2) != 0) {
                currentState = ListStateFactory.rememberState(0, c, 0, 3)
                dirty = dirty and 0x70.inv()
            } else {
                currentState = state
            }
            if (defaultPadding != 0) {
                val zero = 0f
                currentPadding = Paddings(zero, zero, zero, zero)
            } else {
                currentPadding = contentPadding
            }
            if (defaultReversed != 0) {
                isReversed = false
            }
            if ((defaults and 0x10) != 0) {
                // The default arrangement follows the resolved reversed flag: TOP when it is false
                // and BOTTOM when it is true. With defaults 0x10 and reversed true, the
                // arrangement is BOTTOM.
                currentArrangement = if (!isReversed) Arrangements.TOP else Arrangements.BOTTOM
                dirty = dirty and 0xe000.inv()
            } else {
                currentArrangement = arrangement
            }
            if (defaultAlignment != 0) {
                currentAlignment = Alignments.horizontalStart
            }
            if ((defaults and 0x40) != 0) {
                val decay = FlingDefaults.rememberDecay(c)
                val decayChanged = c.changed(decay)
                var slot = c.rememberedValue()
                if (decayChanged || slot == Slots.EMPTY) {
                    slot = DecayFling(decay)
                    c.updateRememberedValue(slot)
                }
                currentFling = slot as DecayFling
                dirty = dirty and 0x380000.inv()
            }
            // enabled starts as true, so a defaulted scroll flag turns scrolling on; otherwise the
            // passed flag is kept.
            if (defaultScroll == 0) {
                enabled = isScrollEnabled
            }
            if ((defaults and 0x100) != 0) {
                currentOverscroll = Overscrolling.remember(c)
                dirty = dirty and 0x0e000000.inv()
            } else {
                currentOverscroll = overscroll
            }
            isScrollEnabled = enabled
        }
        c.endDefaults()
        // The dirty slots are regrouped into Support.lazyList's parameter order. The fifth
        // argument is true here and false in LazyRowList.
        val shifted = dirty shr 3
        Support.lazyList(
            currentModifier, currentState, currentPadding, isReversed, true, currentFling, isScrollEnabled,
            currentOverscroll, 0, currentAlignment, currentArrangement, null, null, content, c,
            (dirty and 0xe) or 0x6000 or (dirty and 0x70) or (dirty and 0x380) or (dirty and 0x1c00) or
                (shifted and 0x70000) or (shifted and 0x380000) or (shifted and 0x1c00000) or
                ((dirty shl 12) and 0x70000000),
            ((dirty shr 12) and 0xe) or ((dirty shr 18) and 0x1c00),
            6400
        )
    } else {
        // Skipping keeps every argument unchanged, including those whose defaults bit is set.
        c.skipToGroupEnd()
        currentModifier = modifier
        currentState = state
        currentPadding = contentPadding
        currentArrangement = arrangement
        currentOverscroll = overscroll
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        // ListRestart stores both changed and defaults, so a restart resolves the same defaults
        // again. The final argument is 1 here and 0 in LazyRowList.
        scope.block = ListRestart(
            currentModifier, currentState, currentPadding, isReversed, currentArrangement, currentAlignment,
            currentFling, isScrollEnabled, currentOverscroll, content, changed, defaults, 1
        )
    }
}

/**
 * Builds a vertical lazy grid directly on LazyLayouts.layout. It remembers an item provider,
 * semantic state, coroutine scope and measure policy in the composer's slots, and chains scroll,
 * semantics and beyond-bounds modifiers onto the given modifier. changed1 carries the slots for
 * the two arguments that do not fit in changed. There is no defaults set, and modifier and state
 * are dereferenced with !!, so both must be non-null.
 */
fun LazyGridList(
    modifier: UiModifier?,
    state: GridState?,
    slots: SlotsProvider?,
    contentPadding: PaddingSpec?,
    reversed: Boolean,
    fling: Fling?,
    scrollEnabled: Boolean,
    overscroll: OverscrollType?,
    verticalArrangement: VerticalArrangement?,
    horizontalArrangement: HorizontalArrangement?,
    content: ((Any?) -> Unit)?,
    composer: ComposeContext?,
    changed: Int,
    changed1: Int,
) {
    val c = composer as RuntimeComposer
    c.startRestartGroup(708740370)
    var dirty = if ((changed and 6) == 0) (if (c.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (c.changed(state)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // Bit 0x200 of changed selects instance comparison for slots instead of equality
        // comparison.
        dirty = dirty or (if (if ((changed and 0x200) == 0) c.changed(slots) else c.changedInstance(slots)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (c.changed(contentPadding)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (c.changedBoolean(reversed)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        // A constant true is compared in its own slot, and the same constant is checked again when
        // deciding whether to rebuild the measure policy.
        dirty = dirty or (if (c.changedBoolean(true)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (c.changed(fling)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (c.changedBoolean(scrollEnabled)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (c.changed(overscroll)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (c.changed(verticalArrangement)) 536870912 else 268435456)
    }
    var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (c.changed(horizontalArrangement)) 4 else 2) else changed1
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (c.changedInstance(content)) 32 else 16)
    }
    if (c.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x13) != 18)) {
        // shouldExecute also considers whether changed1's horizontal arrangement and content slots
        // differ from 18. With no defaults to fill, the defaults group is only opened and closed.
        c.startDefaults()
        val empty = Slots.EMPTY
        if ((changed and 1) != 0 && !c.defaultsInvalid()) {
            c.skipToGroupEnd()
        }
        c.endDefaults()
        val shifted = dirty shr 3
        val stateBits = shifted and 0xe
        val contentBits = stateBits or (dirty1 and 0x70)
        // The provider reads content through this updated state, and its rebuild check looks only
        // at the state slot, so a new content lambda alone does not rebuild the provider.
        val latestContent = Effects.updatedState(content, c)
        // Remembered values are read in a fixed order: item provider, semantic state, scope,
        // measure policy, then beyond-bounds state. Each rememberedValue call returns the next
        // slot, so adding or moving one shifts all the later ones. Each key check treats slot bits
        // of 4 as changed, asks the composer when the bits xor 6 exceed 4, and otherwise treats
        // the value as unchanged: bits 0 ask, while 2 and 6 do not.
        val providerChanged = ((contentBits and 0xe xor 6) > 4 && c.changed(state)) || (contentBits and 6) == 4
        var slot1 = c.rememberedValue()
        if (providerChanged || slot1 == empty) {
            val ownerClass = ValueState::class.java
            val policy = Markers.defaultPolicy
            val provider = Effects.derivedStateOf(policy, StateReader(latestContent, 3))
            val derived = Effects.derivedStateOf(policy, StateCalculation(2, provider, state))
            // The remembered ValueReference wraps the derived state built from the latest content
            // and the grid state, naming its value getter. It is later used as the PropertyValue
            // item provider.
            slot1 = ValueReference(0, 1, ownerClass, derived, "value", "getValue()Ljava/lang/Object;")
            c.updateRememberedValue(slot1)
        }
        val itemProvider = slot1 as PropertyValue
        val semanticBits = stateBits or ((dirty shr 9) and 0x70)
        // The semantic state is rebuilt when the state or the reversed flag changed.
        val stateChanged = ((semanticBits and 0xe xor 6) > 4 && c.changed(state)) || (semanticBits and 6) == 4
        val semanticChanged =
            (((semanticBits and 0x70 xor 0x30) > 32 && c.changedBoolean(reversed)) || (semanticBits and 0x30) == 32) or
                stateChanged
        var slot2 = c.rememberedValue()
        if (semanticChanged || slot2 == empty) {
            slot2 = GridSemanticState(state)
            c.updateRememberedValue(slot2)
        }
        val semanticState = slot2 as GridSemanticState
        var slot3 = c.rememberedValue()
        // The composition scope is created only while its slot is still empty.
        if (slot3 == empty) {
            slot3 = Effects.compositionScope(c)
            c.updateRememberedValue(slot3)
        }
        val scope = slot3 as Scope
        val graphics = c.consume(PlatformLocals.graphics) as GraphicsHandle
        // Prefetching uses PrefetchSchedulers.DEFAULT, except when PlatformLocals.inspecting is
        // true, where it gets null.
        val scheduler = if (!(c.consume(PlatformLocals.inspecting) as Boolean)) PrefetchSchedulers.DEFAULT else null
        // policyBits gathers the slots for state, slots, padding, reversed, the constant flag and
        // both arrangements, so that one expression decides whether the measure policy is stale.
        // The graphics handle is compared separately.
        val policyBits = ((dirty shr 6) and 0x1c00000) or ((0x7fff0 and dirty) or ((dirty1 shl 18) and 0x380000))
        val inputsChanged =
            (((policyBits and 0x70 xor 0x30) > 32 && c.changed(state)) || (policyBits and 0x30) == 32) or
                (((policyBits and 0x380 xor 0x180) > 256 && c.changed(slots)) || (policyBits and 0x180) == 256) or
                (((policyBits and 0x1c00 xor 0xc00) > 2048 && c.changed(contentPadding)) || (policyBits and 0xc00) == 2048) or
                (((0xe000 and policyBits xor 0x6000) > 16384 && c.changedBoolean(reversed)) || (policyBits and 0x6000) == 16384) or
                (((0x70000 and policyBits xor 0x30000) > 131072 && c.changedBoolean(true)) || (policyBits and 0x30000) == 131072) or
                (((0x380000 and policyBits xor 0x180000) > 1048576 && c.changed(horizontalArrangement)) || (policyBits and 0x180000) == 1048576)
        val policyChanged =
            (((0x1c00000 and policyBits xor 0xc00000) > 8388608 && c.changed(verticalArrangement)) || (policyBits and 0xc00000) == 8388608) or
                inputsChanged or c.changed(graphics)
        var slot4 = c.rememberedValue()
        // A new GridMeasurePolicy is built on first composition or when any of those inputs or the
        // graphics handle changed. Fling, overscroll and scrollEnabled are not among its inputs.
        if (policyChanged || slot4 == empty) {
            val measurePolicy = GridMeasurePolicy(
                state, contentPadding, reversed, itemProvider, slots, verticalArrangement, horizontalArrangement,
                scope, graphics, scheduler
            )
            c.updateRememberedValue(measurePolicy)
            slot4 = measurePolicy
        }
        val measurePolicy = slot4 as LazyMeasurePolicy
        val orientation = Axis.Vertical
        val beyondBounds: UiModifier
        // The two branches open replace groups with different keys, so toggling scrollEnabled
        // swaps groups rather than reusing the other branch's slots. The beyond-bounds state
        // exists only while scrolling is enabled.
        if (scrollEnabled) {
            c.startReplaceGroup(27343139)
            val beyondChanged = ((stateBits xor 6) > 4 && c.changed(state)) || (shifted and 6) == 4
            var slot5 = c.rememberedValue()
            if (beyondChanged || slot5 == empty) {
                slot5 = GridBeyondBoundsState(state)
                c.updateRememberedValue(slot5)
            }
            beyondBounds = androidx.compose.foundation.lazy.layout.a_2.a(
                slot5 as GridBeyondBoundsState, state!!.beyondBoundsInfo, reversed, orientation
            )
            c.end(false)
        } else {
            c.startReplaceGroup(27639344)
            c.end(false)
            beyondBounds = Modifiers.EMPTY
        }
        // The modifier chain is built in this order: remeasurement and await-layout modifiers;
        // then a_2.b over the item provider, semantic state, orientation, scroll flag and reversed
        // flag; then beyond-bounds and item animation; finally a_2.m with the state, scroll
        // inputs, fling, interaction source and overscroll.
        LazyLayouts.layout(
            itemProvider,
            androidx.compose.foundation.a_2.m(
                androidx.compose.foundation.lazy.layout.a_2.b(
                    modifier!!.then(state!!.remeasurementModifier).then(state.awaitLayoutModifier),
                    itemProvider,
                    semanticState,
                    orientation,
                    scrollEnabled,
                    reversed
                ).then(beyondBounds).then(state.itemAnimator.modifier),
                state,
                orientation,
                scrollEnabled,
                reversed,
                fling,
                state.interactionSource,
                false,
                overscroll,
                null
            ),
            state.prefetchState,
            measurePolicy,
            c,
            0
        )
    } else {
        // A skipped grid does nothing else, and the restart block still receives the original
        // arguments.
        c.skipToGroupEnd()
    }
    val restartScope = c.endRestartGroup()
    if (restartScope != null) {
        // GridRestart captures the arguments as passed, together with both changed sets.
        restartScope.block = GridRestart(
            modifier, state, slots, contentPadding, reversed, fling, scrollEnabled, overscroll, verticalArrangement,
            horizontalArrangement, content, changed, changed1
        )
    }
}

/**
 * Horizontal counterpart of LazyColumnList, using the same defaults bits for state, padding,
 * arrangement, alignment and fling. The reversed and scroll slots get fixed bits. The defaults
 * branch forces reversed to false, turns scrolling on and uses a remembered overscroll, whichever
 * bits are set.
 */
fun LazyRowList(
    modifier: UiModifier?,
    state: ListState?,
    contentPadding: PaddingSpec?,
    reversed: Boolean,
    arrangement: HorizontalArrangement?,
    alignment: Vertical?,
    fling: Fling?,
    scrollEnabled: Boolean,
    overscroll: OverscrollType?,
    content: ((Any?) -> Unit)?,
    composer: ComposeContext?,
    changed: Int,
    defaults: Int,
) {
    val c = composer as RuntimeComposer
    c.startRestartGroup(-1884325601)
    var dirty = if ((changed and 6) == 0) (if (c.changed(modifier)) 4 else 2) or changed else changed
    var currentState = state
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if ((defaults and 2) == 0 && c.changed(state)) 32 else 16)
    }
    val defaultPadding = defaults and 4
    var currentPadding = contentPadding
    if (defaultPadding != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (c.changed(contentPadding)) 256 else 128)
    }
    // The reversed slot gets 0xc00 without a composer comparison, and the modifier is passed
    // through as given, with no default.
    var withReversed = dirty or 0xc00
    var currentArrangement = arrangement
    if ((changed and 0x6000) == 0) {
        withReversed = withReversed or (if ((defaults and 0x10) == 0 && c.changed(arrangement)) 16384 else 8192)
    }
    val defaultAlignment = defaults and 0x20
    var currentAlignment = alignment
    if (defaultAlignment != 0) {
        withReversed = withReversed or 0x30000
    } else if ((0x30000 and changed) == 0) {
        withReversed = withReversed or (if (c.changed(alignment)) 131072 else 65536)
    }
    var currentFling = fling
    if ((0x180000 and changed) == 0) {
        withReversed = withReversed or (if ((defaults and 0x40) == 0 && c.changed(fling)) 1048576 else 524288)
    }
    // The scroll slot is set to 0xc00000 and, when the caller left it clear, the overscroll slot
    // to 0x2000000, both without comparisons.
    var dirtyAll = 0xc00000 or withReversed
    if ((0x6000000 and changed) == 0) {
        dirtyAll = 0x2c00000 or withReversed
    }
    if ((0x30000000 and changed) == 0) {
        dirtyAll = dirtyAll or (if (c.changedInstance(content)) 536870912 else 268435456)
    }
    var isReversed = reversed
    var isScrollEnabled = scrollEnabled
    val currentOverscroll: OverscrollType?
    if (c.shouldExecute(dirtyAll and 1, (0x12492493 and dirtyAll) != 306783378)) {
        c.startDefaults()
        val finalDirty: Int
        if ((changed and 1) != 0 && !c.defaultsInvalid()) {
            c.skipToGroupEnd()
            if ((defaults and 2) != 0) {
                dirtyAll = dirtyAll and 0x70.inv()
            }
            if ((defaults and 0x10) != 0) {
                dirtyAll = dirtyAll and 0xe000.inv()
            }
            currentOverscroll = overscroll
            // In the skip path, overscroll keeps the passed value. Its slot is cleared, and so is
            // the fling slot when fling was defaulted.
            finalDirty = (if ((defaults and 0x40) != 0) dirtyAll and 0x380000.inv() else dirtyAll) and 0x0e000000.inv()
        } else {
            if ((defaults and 2) != 0) {
                currentState = ListStateFactory.rememberState(0, c, 0, 3)
                dirtyAll = dirtyAll and 0x70.inv()
            }
            if (defaultPadding != 0) {
                val zero = 0f
                currentPadding = Paddings(zero, zero, zero, zero)
            }
            if ((defaults and 0x10) != 0) {
                // The default arrangement is START whatever reversed holds, unlike the column's
                // TOP or BOTTOM choice, and the default alignment is verticalTop.
                currentArrangement = Arrangements.START
                dirtyAll = dirtyAll and 0xe000.inv()
            }
            currentAlignment = if (defaultAlignment != 0) Alignments.verticalTop else currentAlignment
            if ((defaults and 0x40) != 0) {
                val decay = FlingDefaults.rememberDecay(c)
                val decayChanged = c.changed(decay)
                var slot = c.rememberedValue()
                if (decayChanged || slot == Slots.EMPTY) {
                    slot = DecayFling(decay)
                    c.updateRememberedValue(slot)
                }
                currentFling = slot as DecayFling
                dirtyAll = dirtyAll and 0x380000.inv()
            }
            // Overscroll comes from Overscrolling.remember every time the defaults branch runs, so
            // a passed overscroll is used only when the defaults are skipped.
            currentOverscroll = Overscrolling.remember(c)
            finalDirty = dirtyAll and 0x0e000000.inv()
            isScrollEnabled = true
            isReversed = false
        }
        c.endDefaults()
        val shifted = finalDirty shr 3
        // The fifth argument is false here. Alignment and arrangement go in the horizontal
        // positions, while the column's positions get null.
        Support.lazyList(
            modifier, currentState, currentPadding, isReversed, false, currentFling, isScrollEnabled,
            currentOverscroll, 0, null, null, currentAlignment, currentArrangement, content, c,
            (finalDirty and 0xe) or 0x6000 or (finalDirty and 0x70) or (finalDirty and 0x380) or
                (finalDirty and 0x1c00) or (0x70000 and shifted) or (shifted and 0x380000),
            ((finalDirty shr 12) and 0x70) or ((finalDirty shr 6) and 0x380) or ((finalDirty shr 18) and 0x1c00),
            1792
        )
    } else {
        c.skipToGroupEnd()
        currentOverscroll = overscroll
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        // The restart block reuses ListRestart, with 0 as its last argument.
        scope.block = ListRestart(
            modifier, currentState, currentPadding, isReversed, currentArrangement, currentAlignment, currentFling,
            isScrollEnabled, currentOverscroll, content, changed, defaults, 0
        )
    }
}

/**
 * Registers three navigators in order: a GraphNavigator that receives the controller's own
 * navigator list, then a ScreenNavigator, then a PopupNavigator.
 */
fun createNavController(context: Context): AppNavController {
    val controller = AppNavController(context)
    val navigators = controller.navigators
    navigators.add(GraphNavigator(navigators))
    controller.navigators.add(ScreenNavigator())
    controller.navigators.add(PopupNavigator())
    return controller
}

/**
 * Compares a slice of length elements starting at offset with the whole list, using equals. A
 * length different from the list size returns false before any element is read, and a slice
 * outside the array throws on indexing.
 */
fun rangeEquals(array: Array<Any?>, offset: Int, length: Int, other: List<*>): Boolean {
    val size = other.size
    if (length == size) {
        for (i in 0 until length) {
            if (array[offset + i] != other.get(i)) {
                return false
            }
        }
        return true
    }
    return false
}

/**
 * The capacity estimate allows three characters per element plus the brackets. An element
 * identical to owner prints as (this Collection), so a list that contains itself does not recurse:
 * [a, owner] with length 2 gives "[a, (this Collection)]".
 */
fun rangeToString(array: Array<Any?>, offset: Int, length: Int, owner: ListBuilder?): String {
    val builder = StringBuilder(length * 3 + 2)
    builder.append("[")
    for (i in 0 until length) {
        if (i > 0) {
            builder.append(", ")
        }
        val item = array[offset + i]
        if (item === owner) {
            builder.append("(this Collection)")
        } else {
            builder.append(item)
        }
    }
    return builder.append("]").toString()
}

/**
 * A CancellationException cause is passed to cancel as it is. Any other cause, null included, is
 * wrapped in a new cancellation with a fixed message and that cause attached.
 */
fun cancelConsumed(channel: ConsumableChannel, cause: Throwable?) {
    val cancellation = if (cause is CancellationException) cause else null
    channel.cancel(cancellation ?: Cancellations.create("Channel was consumed, consumer had failed", cause))
}

/**
 * Bounds are checked before order. startIndex -1 with endIndex 0 throws IndexOutOfBoundsException,
 * while 3 to 2 on size 5 passes the bounds check and throws IllegalArgumentException. A range with
 * start equal to end passes.
 */
fun checkRangeIndexes(startIndex: Int, endIndex: Int, size: Int) {
    if (startIndex < 0 || endIndex > size) {
        throw IndexOutOfBoundsException("startIndex: $startIndex, endIndex: $endIndex, size: $size")
    }
    if (startIndex > endIndex) {
        throw IllegalArgumentException(Compat.rangeMessage("startIndex: ", startIndex, endIndex, " > endIndex: "))
    }
}

/**
 * Runs the same checks in the same order as checkRangeIndexes, reporting fromIndex and toIndex;
 * toIndex equal to size is allowed.
 */
fun checkBoundsIndexes(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    }
    if (fromIndex > toIndex) {
        throw IllegalArgumentException(Compat.rangeMessage("fromIndex: ", fromIndex, toIndex, " > toIndex: "))
    }
}

/**
 * Returns values matching PackageManager's granted (0) and denied (-1). Before API 33,
 * POST_NOTIFICATIONS is not a runtime permission, so the answer comes from whether notifications
 * are enabled. Any other permission, and every permission on API 33 or later, goes through
 * Context.checkPermission with this process's pid and uid.
 */
fun checkNotificationPermission(context: Context, permission: String?): Int {
    if (permission == null) {
        throw NullPointerException("permission must be non-null")
    }
    if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
        return if (NotificationHelper(context).manager.areNotificationsEnabled()) 0 else -1
    }
    return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid())
}

fun signatureOf(signature: Support): MemberSignature {
    val result: MemberSignature
    if (signature is MethodSig) {
        val name = signature.name
        val desc = signature.desc
        result = MemberSignature(name + desc)
    } else {
        if (signature !is FieldSig) {
            throw NoBranchException()
        }
        val name = signature.name
        val desc = signature.desc
        result = MemberSignature(Concat.join(name, '#', desc))
    }
    return result
}

/** Parses a class id written as "package/path/Outer.Inner", where backticks quote the relative part. */
fun classIdFromString(string: String, isLocal: Boolean): ClassIdent {
    // The last slash is searched for only before the first backtick, so slashes inside a quoted
    // relative name stay in it: a/b/`x/y` yields package a.b and relative name x/y. Without a
    // slash, the package name stays empty and the whole string, minus backticks, becomes the
    // relative name.
    val backtick = string.indexOf('`')
    val slash = string.lastIndexOf("/", if (backtick == -1) string.length else backtick)
    var packageName = ""
    val relativeName: String
    if (slash == -1) {
        relativeName = string.replace("`", "")
    } else {
        packageName = string.substring(0, slash).replace('/', '.')
        relativeName = string.substring(slash + 1).replace("`", "")
    }
    return ClassIdent(QualifiedName(packageName), QualifiedName(relativeName), isLocal)
}

/** Measures the item at the index once and keeps its placeables in the cache. */
fun createMeasuredItem(
    measurer: ItemMeasureScope,
    index: Int,
    constraints: Long,
    keys: ItemKeys,
    offset: Long,
    alignment: Vertical?,
    direction: Direction?,
    reversed: Boolean,
    itemSpacing: Int,
    cache: IntKeyMap,
): MeasuredItem {
    val orientation = Axis.Vertical
    // The key is read on every call, even when the placeables come from the cache.
    val key = keys.getKey(index)
    // The cache is keyed by item index only, so a cached entry is returned whatever constraints
    // are passed later; the cache's lifetime decides when items are measured again.
    var placeables = cache.get(index) as List<*>?
    if (placeables == null) {
        val measurables = measurer.measurablesAt(index)
        val size = measurables.size
        val measured = ArrayList<Any?>(size)
        for (i in 0 until size) {
            // Every measurable of the item is measured with the same constraints, in order, and
            // the placeables keep that order.
            measured.add((measurables.get(i) as ChildMeasurable).measureWith(constraints))
        }
        cache.set(index, measured)
        placeables = measured
    }
    return MeasuredItem(index, itemSpacing, placeables, offset, key, alignment, direction, reversed)
}
