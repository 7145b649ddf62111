/*
 * Utility functions for an Android Compose app that are called independently and share no state.
 * Several of them are small wrappers over Android, OkHttp, Ktor, Supabase auth, Glance and Snapper
 * calls. Query strings are parsed in layers: UrlHelper_parseQuery splits the text on '&' and finds
 * the first '=', then passes each span to Utils_addQueryComponent, which trims it with the two
 * index helpers and appends it. buildCharTree checks its input once and then calls
 * buildCharTreeNode, which recurses one character position per level to build a prefix tree.
 */
package app.flow2

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.content.res.Configuration
import android.os.Build
import android.os.Process
import android.text.format.DateFormat
import android.util.LongSparseArray
import android.view.translation.ViewTranslationResponse
import android.widget.EdgeEffect
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.AndroidAssetFont
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DensityWithConverter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LinearFontScaleConverter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory
import androidx.compose.ui.unit.sp
import androidx.glance.ColorFilter
import androidx.glance.EmittableImage
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.layout.ContentScale
import androidx.glance.semantics.SemanticsModifier
import androidx.glance.semantics.SemanticsProperties
import app.canvas.CanvasController
import app.capture.TranslationUtils
import app.energy.EnergyLevelIndicator
import app.picker.ImagePicker
import app.picker.OtherPicker
import app.picker.PickerType
import app.reflect.Callable
import app.reflect.Callables
import app.resolve.DefaultResolver
import app.resolve.ResolveOptions
import app.resolve.Resolver
import app.search.CharTree
import app.search.tree.CharNode
import app.source.NestedSource
import app.source.Source
import app.source.SourceRef
import app.source.SourceWrapper
import app.theme.AppStyle
import app.theme.CustomAppearance
import app.theme.LocalThemeSettings
import app.time.hourlyTimeOptions
import app.timeline.DailyEnergyPoints
import app.timeline.TasksThumbnails
import app.timeline.Timeline
import app.timeline.WeekDayViewEntity
import app.timeline.timelineWeekDays
import app.ui.NumberWheelPicker
import app.ui.SnapWheelColumn
import app.ui.TaskThumbnails
import app.ui.selectedTodayTextColor
import app.wheelpicker.WheelPickerItemContent
import dev.chrisbanes.snapper.ExperimentalSnapperApi
import dev.chrisbanes.snapper.LazyListSnapperLayoutInfo
import dev.chrisbanes.snapper.SnapOffsets
import dev.chrisbanes.snapper.SnapperFlingBehavior
import dev.chrisbanes.snapper.SnapperFlingBehaviorDefaults
import dev.chrisbanes.snapper.SnapperLayoutInfo
import dev.chrisbanes.snapper.SnapperLayoutItemInfo
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.OtpType
import io.github.jan.supabase.auth.status.SessionSource
import io.github.jan.supabase.auth.providers.builtin.OTP
import io.github.jan.supabase.auth.user.UserSession
import io.ktor.http.Parameters
import io.ktor.http.ParametersBuilder
import io.ktor.http.decodeURLQueryComponent
import java.io.BufferedReader
import java.io.Reader
import java.io.Serializable
import java.io.StringWriter
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.NoSuchElementException
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.max
import kotlin.random.Random
import okhttp3.CacheControl
import okhttp3.Headers
import okhttp3.internal.toNonNegativeInt
import org.joda.time.LocalTime
import planner.task.TimelineLayout

fun nextLongInRange(random: Random, range: LongRange): Long {
    if (range.isEmpty()) {
        throw IllegalArgumentException("Cannot get random in empty range: $range")
    } else {
        val last = range.last
        val first = range.first
        // Values are always drawn from the default generator.
        return if (last < Long.MAX_VALUE) {
            Random.nextLong(first, last + 1L)
        } else if (first > Long.MIN_VALUE) {
            Random.nextLong(first - 1L, last) + 1L
        } else {
            // Only the full range Long.MIN_VALUE..Long.MAX_VALUE gets here, and every Long value
            // is in it.
            Random.nextLong()
        }
    }
}

fun pullEdgeDistance(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
    // From API 31, onPullDistance reports how much of the pull the effect actually consumed.
    if (Build.VERSION.SDK_INT >= 31) {
        return effect.onPullDistance(deltaDistance, displacement)
    } else {
        // Older effects cannot report consumption, so the whole delta is returned as consumed.
        effect.onPull(deltaDistance, displacement)
        return deltaDistance
    }
}

fun parseCacheControl(headers: Headers): CacheControl {
    var noCache = false
    var noStore = false
    var maxAgeSeconds = -1
    var sMaxAgeSeconds = -1
    var isPrivate = false
    var isPublic = false
    var mustRevalidate = false
    var maxStaleSeconds = -1
    var minFreshSeconds = -1
    var onlyIfCached = false
    var noTransform = false
    var immutable = false
    var canUseHeaderValue = true
    var headerValue: String? = null

    for (i in 0 until headers.size) {
        val name = headers.name(i)
        val value = headers.value(i)
        if (name.equals("Cache-Control", ignoreCase = true)) {
            if (headerValue != null) {
                canUseHeaderValue = false
            } else {
                headerValue = value
            }
        } else if (name.equals("Pragma", ignoreCase = true)) {
            canUseHeaderValue = false
        } else {
            continue
        }

        var pos = 0
        while (pos < value.length) {
            var directiveEnd = pos
            // A directive name ends at the first '=', ',' or ';', or at the end of the value.
            while (directiveEnd < value.length && value[directiveEnd] !in "=,;") {
                directiveEnd++
            }
            val directive = value.substring(pos, directiveEnd).trim()
            val parameter: String?

            if (directiveEnd == value.length || value[directiveEnd] == ',' || value[directiveEnd] == ';') {
                pos = directiveEnd + 1
                parameter = null
            } else {
                // Skip the '=' and any spaces or tabs after it.
                var parameterStart = directiveEnd + 1
                while (parameterStart < value.length &&
                    (value[parameterStart] == ' ' || value[parameterStart] == '\t')
                ) {
                    parameterStart++
                }

                if (parameterStart < value.length && value[parameterStart] == '"') {
                    val quotedStart = parameterStart + 1
                    val closingQuote = value.indexOf('"', quotedStart).let { if (it == -1) value.length else it }
                    // The quoted parameter runs to the next '"', or to the end of the value if there
                    // is none. Separators inside the quotes are kept in the parameter.
                    parameter = value.substring(quotedStart, closingQuote)
                    pos = closingQuote + 1
                } else {
                    // An unquoted parameter runs up to the next ',' or ';'. pos is left on that
                    // separator, so the next pass reads an empty directive that matches nothing
                    // and then steps past it. For "max-age=60, private", the passes give "max-age"
                    // with "60", then "", then "private".
                    pos = parameterStart
                    while (pos < value.length && value[pos] !in ",;") {
                        pos++
                    }
                    parameter = value.substring(parameterStart, pos).trim()
                }
            }

            when {
                "no-cache".equals(directive, ignoreCase = true) -> noCache = true
                "no-store".equals(directive, ignoreCase = true) -> noStore = true
                "max-age".equals(directive, ignoreCase = true) -> maxAgeSeconds = parameter.toNonNegativeInt(-1)
                "s-maxage".equals(directive, ignoreCase = true) -> sMaxAgeSeconds = parameter.toNonNegativeInt(-1)
                "private".equals(directive, ignoreCase = true) -> isPrivate = true
                "public".equals(directive, ignoreCase = true) -> isPublic = true
                "must-revalidate".equals(directive, ignoreCase = true) -> mustRevalidate = true
                "max-stale".equals(directive, ignoreCase = true) ->
                    maxStaleSeconds = parameter.toNonNegativeInt(Int.MAX_VALUE)
                "min-fresh".equals(directive, ignoreCase = true) -> minFreshSeconds = parameter.toNonNegativeInt(-1)
                "only-if-cached".equals(directive, ignoreCase = true) -> onlyIfCached = true
                "no-transform".equals(directive, ignoreCase = true) -> noTransform = true
                "immutable".equals(directive, ignoreCase = true) -> immutable = true
            }
        }
    }

    val headerValueOrNull = if (canUseHeaderValue) headerValue else null

    return CacheControl(
        noCache,
        noStore,
        maxAgeSeconds,
        sMaxAgeSeconds,
        isPrivate,
        isPublic,
        mustRevalidate,
        maxStaleSeconds,
        minFreshSeconds,
        onlyIfCached,
        noTransform,
        immutable,
        headerValueOrNull
    )
}

/**
 * Splits on '&'. In each segment only the first '=' separates name from value. Names and values
 * are left undecoded because decode is false. For example, "a=1&b&=x" gives a with "1", b with no
 * values, and skips "=x" because its name is empty.
 */
fun UrlHelper_parseQuery(query: String): Parameters {
    // lastIndex is -1 only for an empty query.
    if (query.lastIndex < 0) {
        return Parameters.Empty
    }
    val result = ParametersBuilder()
    val lastIndex = query.lastIndex
    var count = 0
    var nameIndex = 0
    var equalIndex = -1

    // At most 1000 parameters are read.
    for (index in 0..lastIndex) {
        // Once 1000 '&'-terminated segments are stored, scanning stops.
        if (count == 1000) {
            break
        }
        val c = query[index]
        if (c == '&') {
            Utils_addQueryComponent(
                result = result,
                query = query,
                pos = nameIndex,
                separator = equalIndex,
                limit = index,
                decode = false
            )
            nameIndex = index + 1
            count++
            equalIndex = -1
        } else if (c == '=' && equalIndex == -1) {
            equalIndex = index
        }
    }

    // The text after the last '&' is added here, unless the cap was reached, in which case it is
    // dropped.
    if (count != 1000) {
        Utils_addQueryComponent(
            result = result,
            query = query,
            pos = nameIndex,
            separator = equalIndex,
            limit = query.length,
            decode = false
        )
    }

    return result.build()
}

/**
 * Copies the reader in 8192-char chunks until read returns -1, then returns all the text. The
 * reader is not closed here.
 */
fun Reader_readAll(reader: Reader): String {
    val output = StringWriter()
    val buffer = CharArray(8192)
    var n = reader.read(buffer)
    while (n >= 0) {
        output.write(buffer, 0, n)
        n = reader.read(buffer)
    }
    return output.toString()
}

@OptIn(ExperimentalSnapperApi::class)
@Composable
fun rememberSnapperFlingBehavior(lazyListState: LazyListState): SnapperFlingBehavior {
    val decayAnimationSpec = rememberSplineBasedDecay<Float>()
    val springAnimationSpec = SnapperFlingBehaviorDefaults.SpringAnimationSpec
    val snapIndex = SnapperFlingBehaviorDefaults.SnapIndex
    // SnapOffsets.Center snaps the center of an item to the center of the list.
    val layoutInfo = rememberLazyListSnapperLayoutInfo(lazyListState, SnapOffsets.Center)
    // Keying remember on all four inputs rebuilds the fling behavior only when the layout info or
    // one of the specs changes.
    return remember(layoutInfo, decayAnimationSpec, springAnimationSpec, snapIndex) {
        SnapperFlingBehavior(layoutInfo, decayAnimationSpec, springAnimationSpec, snapIndex)
    }
}

suspend fun signInWithOtp(auth: Auth, config: (OTP.Config.() -> Unit)?) {
    val scheme = auth.config.scheme
    val host = auth.config.host
    val redirectUrl = if (scheme != null && host != null) "$scheme://$host" else null
    auth.signInWith(OTP, redirectUrl, config)
}

/**
 * Returns false for a null prefix or for an array shorter than the prefix. An empty prefix always
 * matches, because the loop never runs.
 */
fun AppHelpers_prefixMatches(array: ByteArray, prefix: ByteArray?): Boolean {
    return if (prefix != null) {
       if (array.size < prefix.size) {
            false
        } else {
            for (index in prefix.indices) {
                if (array[index] != prefix[index]) {
                    return false
                }
            }

            return true
        }
    } else {
        false
    }
}

/**
 * Moves end left over trailing whitespace but never below start. It returns an exclusive end index
 * and does not build a new string. For "  ab " with start 2 and end 5, it returns 4.
 */
fun AppHelpers_trimEndIndex(start: Int, value: String, end: Int): Int {
    var end = end
    while (end > start) {
        val c = value[end - 1]
        if (!c.isWhitespace()) {
            break
        }

        --end
    }

    return end
}

/**
 * Moves start right over leading whitespace but never past end. For all-whitespace text it returns
 * end, so the span becomes empty. For "  ab " with start 0 and end 5, it returns 2.
 */
fun AppHelpers_trimStartIndex(start: Int, value: String, end: Int): Int {
    var start = start
    while (start < end) {
        val c = value[start]
        if (!c.isWhitespace()) {
            break
        }

        ++start
    }

    return start
}

/**
 * Builds a new list holding the elements in iteration order. A null argument gives an empty list.
 */
fun copyToCopyOnWriteList(copy: CopyOnWriteArrayList<*>?): CopyOnWriteArrayList<*> {
    val destinationCollection = ArrayList<Any?>()

    if (copy != null) {
        for (element in copy) {
            destinationCollection.add(element)
        }
    }

    return CopyOnWriteArrayList(destinationCollection)
}

suspend fun Resolver_resolve(
    auth: Auth,
    type: OtpType.Email,
    email: String,
    token: String
) {
    // Verifies an email OTP by passing the type, email and token straight to Auth.verifyEmailOtp.
    auth.verifyEmailOtp(type, email, token)
}

/**
 * ZigZag decoding maps unsigned codes back to signed values: 0→0, 1→-1, 2→1, 3→-2. For n=3: (3
 * ushr 1) = 1, -(3 and 1) = -1, and 1 xor -1 = -2.
 */
fun decodeZigZagInt(n: Int): Int {
    return (n ushr 1) xor -(n and 1)
}

/**
 * The same ZigZag mapping as the Int version, computed on 64 bits.
 */
fun decodeZigZagLong(n: Long): Long {
    return (n ushr 1) xor -(1L and n)
}

fun Context.createDensity(): Density {
    val fontScale = resources.configuration.fontScale
    return DensityWithConverter(
        resources.displayMetrics.density,
        fontScale,
        FontScaleConverterFactory.forScale(fontScale) ?: LinearFontScaleConverter(fontScale)
    )
}

fun createAssetFont(path: String, assets: AssetManager, weight: FontWeight, style: FontStyle): AndroidAssetFont {
    // Variation settings are derived from the same weight and style, so a variable font's axes
    // agree with the declared weight and style.
    val variationSettings = FontVariation.Settings(weight, style)
    return AndroidAssetFont(assets, path, weight, style, variationSettings)
}

// TimelineWeekRow: moved as it stood to app/flow2/TimelineWeekRow.kt.

// InteractiveCanvas: moved as it stood to app/flow2/InteractiveCanvas.kt.

@Composable
fun WidgetImage(
    provider: ImageProvider,
    contentDescription: String?,
    modifier: GlanceModifier,
    contentScale: ContentScale = ContentScale.Fit,
    colorFilter: ColorFilter?,
) {
    // Forwards directly to Glance's Image, with ContentScale.Fit as the default scale.
    Image(provider, contentDescription, modifier, contentScale, colorFilter)
}

// TimelineDay: moved as it stood to app/flow2/TimelineWeekRow.kt.

fun Utils_addQueryComponent(
    result: ParametersBuilder, query: String, pos: Int, separator: Int, limit: Int, decode: Boolean
) {
    // Without '=', the whole span up to limit is the name. Otherwise the name ends at the '='.
    val nameStart = AppHelpers_trimStartIndex(pos, query, if (separator != -1) separator else limit)
    val nameEnd = AppHelpers_trimEndIndex(nameStart, query, if (separator != -1) separator else limit)
    if (separator == -1) {
        if (nameEnd > nameStart) {
            val name = if (decode) query.decodeURLQueryComponent(nameStart, nameEnd) else query.substring(startIndex = nameStart, endIndex = nameEnd)
            // A bare name such as "flag" is stored with an empty value list.
            result.appendAll(name, emptyList())
        }
    } else if (nameEnd > nameStart) {
        val name = if (decode) query.decodeURLQueryComponent(nameStart, nameEnd) else query.substring(startIndex = nameStart, endIndex = nameEnd)
        val valueStart = AppHelpers_trimStartIndex(separator + 1, query, limit)
        val valueEnd = AppHelpers_trimEndIndex(valueStart, query, limit)
        // When decoding, '+' in the value becomes a space. Names are decoded without that rule.
        // For example, "  k = v " gives name "k" and value "v".
        val value = if (decode) query.decodeURLQueryComponent(valueStart, valueEnd, plusIsSpace = true) else query.substring(startIndex = valueStart, endIndex = valueEnd)
        result.append(name, value)
    }
}

fun Random_randomRangeErrorMessage(from: Number, until: Number): String {
    // Describes the half-open interval, so until itself is excluded.
    return "Random range is empty: [$from, $until)."
}

fun buildCharTree(from: List<Any>, lengthOf: ((Any) -> Int), charAt: ((Any, Int) -> Char)): CharTree {
    // An empty list fails here with NoSuchElementException, before the empty-entry check.
    val longest = from.maxByOrNull(lengthOf)
        ?: throw NoSuchElementException("Unable to build char tree from an empty list")
    val maxLength = lengthOf(longest)
    // Entries of length 0 are rejected, because every entry must supply at least the character at
    // depth 0.
    if (from.any { lengthOf(it) == 0 }) {
        throw IllegalArgumentException("There should be no empty entries")
    }
    val nodes = ArrayList<CharNode>()
    buildCharTreeNode(nodes, from, maxLength, 0, lengthOf, charAt)
    nodes.trimToSize()
    return CharTree(CharNode('\u0000', emptyList(), nodes))
}

fun buildCharTreeNode(
    nodes: ArrayList<CharNode>, list: List<Any>, maxDepth: Int,
    depth: Int, lengthOf: ((Any) -> Int), charAt: ((Any, Int) -> Char)
) {
    // A LinkedHashMap groups the entries by their character at this depth and keeps children in
    // first-seen order. Every element in list must be longer than depth, which the caller's filter
    // guarantees.
    val tmpMap = LinkedHashMap<Char, MutableList<Any>>()
    for (element in list) {
        val ch = charAt(element, depth)
        tmpMap.getOrPut(ch) { ArrayList() } += element
    }

    for ((c, itemsForChar) in tmpMap) {
        val nextDepth = depth + 1
        val childNodes = ArrayList<CharNode>()
        buildCharTreeNode(
            childNodes,
            itemsForChar.filter { lengthOf(it) > nextDepth },
            maxDepth = maxDepth,
            depth = nextDepth, lengthOf, charAt
        )
        childNodes.trimToSize()
        // An entry is stored on the node where its last character sits. For ["ab", "a", "ac"],
        // node 'a' holds "a" and has children 'b' holding "ab" and 'c' holding "ac".
        val items = itemsForChar.filter { lengthOf(it) == nextDepth }
        val node = CharNode(c, items, childNodes)
        nodes += node
    }
}

fun checkCallableParameters(function: Callable, args: Array<Any?>) {
    // Throws IllegalArgumentException when the argument count differs from the callable's arity.
    require(Callables.arity(function) == args.size) {
        "Callable expects ${Callables.arity(function)} arguments, " + "but ${args.size} were provided."
    }
}

val Serializable.longArray: LongArray?
    get() = if (this is IntArray) {
        LongArray(size) {
            this.get(it).toLong()
        }

    } else if (this is LongArray) {
        this
    } else {
        null
    }

fun makeAppWidgetKey(widgetId: Int): String {
    // For example, widget id 7 gives "appWidget-7".
    return "appWidget-$widgetId"
}

fun applyTranslationResponses(
    contentCaptureManager: AndroidContentCaptureManager,
    responses: LongSparseArray<ViewTranslationResponse>
) {
    val size = responses.size()
    var index = 0

    // Walks the sparse array by position. Each key is the virtual view id that the response
    // belongs to.
    while (index < size) {
        val virtualId = responses.keyAt(index)
        responses.get(virtualId)?.let { translationResponse ->
            val translatedText = TranslationUtils.getValue(translationResponse)?.text
                ?: return@let

            val virtualChildId = virtualId.toInt()
            // Virtual ids are converted to Int to look up the current semantics node map.
            val node = contentCaptureManager.currentSemanticsNodes[virtualChildId]
            if (node != null) {
                // Only nodes that expose the SetTextSubstitution action receive the translated
                // text, as an AnnotatedString.
                val onTranslate = node.semanticsNode.unmergedConfig
                    .getOrNull(SemanticsActions.SetTextSubstitution)
                    ?.action
                if (onTranslate != null) {
                    onTranslate.invoke(AnnotatedString(translatedText.toString()))
                }
            }
        }
        ++index
    }
}

/**
 * Follows NestedSource layers inward until a SourceRef is reached and returns its value. Any other
 * wrapper type gives null.
 */
fun unwrapResolveSource(source: SourceWrapper): Source? {
    return if (source is SourceRef) {
        source.value
    } else if (source is NestedSource) {
        unwrapResolveSource(source.inner)
    } else {
        null
    }
}

fun getEdgeDistance(effect: EdgeEffect): Float {
    return if (Build.VERSION.SDK_INT >= 31) {
        effect.distance
    } else {
        // Before API 31, the edge effect exposes no distance, so 0 is reported.
        0.0f
    }
}

fun getMimeTypeForPicker(picker: PickerType): String? {
    if (picker is ImagePicker) {
        return "image/*"
    }

    if (picker is OtherPicker) {
        return null
    }

    // Any other PickerType subtype ends here with an exception.
    throw NoWhenBranchMatchedException()
}

fun hasSelfPermission(context: Context?, permission: String?): Boolean {
    // A null context throws IllegalStateException with this message.
    checkNotNull(context) { "The application context is required." }
    val pid = Process.myPid()
    val uid = Process.myUid()
    // The permission is checked for this process's own pid and uid, so the result reflects the
    // app's own grant.
    val result = context.checkPermission(permission, pid, uid)
    return result == PackageManager.PERMISSION_GRANTED
}

suspend fun Service_send(
    auth: Auth,
    session: UserSession,
    source: SessionSource = SessionSource.Unknown,
) {
    // Whether the imported session refreshes itself follows the auth config's alwaysAutoRefresh
    // setting.
    val autoRefresh = auth.config.alwaysAutoRefresh
    auth.importSession(session, autoRefresh, source)
}

fun ctxContentDescriptionEmpty(image: EmittableImage): Boolean {
    // foldIn visits the modifier chain from outside in, so the innermost SemanticsModifier is the
    // one kept.
    val semanticsModifier = image.modifier.foldIn<SemanticsModifier?>(null) { acc, current ->
        if (current is SemanticsModifier) current else acc
    }
    val contentDescription = semanticsModifier?.configuration
        ?.getOrNull(SemanticsProperties.ContentDescription)
        ?.get(0)
    // True when there is no semantics modifier, no description, or an empty first description.
    return contentDescription.isNullOrEmpty()
}

@Composable
fun isNightMode(): Boolean {
    // uiMode is masked to its night bits, so only an explicit night setting returns true.
    return (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}

fun BufferedReader.toSource(): Sequence<String> {
    // The sequence reads lines lazily and can be iterated only once.
    return lineSequence()
}
