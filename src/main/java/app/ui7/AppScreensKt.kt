/*
 * Collects unrelated top-level helpers that work only on their arguments. Several assemble format
 * structures on an Ra.b_2: each runs a configuration lambda against a fresh nested builder from
 * l(), then adds the result to the outer structure from a(). Others resolve an activity's declared
 * parent into an Intent, estimate bitmap sizes, build placeholder lists and compute scale factors.
 * The text helpers turn handwriting gestures and selections into EditCommand callbacks. The
 * Compose wrappers supply two composition locals only when an ancestor has not, and a suspend
 * routine runs a widget composition and tears it down in a fixed order.
 */
package app.ui7

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.text.SpannableStringBuilder
import android.view.inputmethod.HandwritingGesture
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.SetSelectionCommand
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import colors.resolveTaskColor
import com.google.android.gms.internal.play_billing.s0_2
import com.obvanex.MainActivity
import galsalia.GalsaLiaData
import galsalia.GalsaLiaViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import model.RepeatMode
import planner.task.Task
import model.Variant
import navigation.BackTopBar
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import org.joda.time.Minutes
import remote.RemoteTaskState
import richtext.rememberAnnotatedText
import sync.SyncStatus
import theme.LocalThemeSettings
import widget.WidgetTask
import widget.WidgetTimeline
import java.util.Collections
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Creates the Y.c_2 once per call site and stores value in its a field. Because remember has no
 * keys, later recompositions return the same instance and ignore a new value.
 */
@Composable
fun rememberHolder(value: Any?): Y.c_2 =
    remember { Y.c_2().also { it.a = value } }

fun sameValue(a: Int, b: Int): Boolean = a == b

/**
 * Calls c() on the backing m before reading its u. When u is zero or negative it returns W8.i_2.n
 * in place of the argument; otherwise it returns the argument itself.
 */
fun normalize(galsaLia: W8.i_2): W8.i_2 {
    val backing = galsaLia.m
    backing.c()
    return if (backing.u <= 0)
        W8.i_2.n
    else
        galsaLia
}

// daysSince: moved as it stood to app/ui7/TimeOfDay.kt.

fun addAlternativeFormats(
    builder: Ra.b_2,
    vararg otherFormats: Ra.b_2.() -> Unit,
    primary: Ra.b_2.() -> Unit
) {
    // Because primary follows the vararg, callers can pass it only by name or as a trailing
    // lambda. Each alternative runs on its own fresh builder from l(), so alternatives do not see
    // each other's additions. The collected Ta.f_2 values keep the vararg order, and with no
    // alternatives the list is empty.
    val substituteSets = ArrayList<Ta.f_2>(otherFormats.size)
    for (format in otherFormats) {
        val alternative = builder.l()
        format(alternative)
        substituteSets.add(Ta.f_2(alternative.a().a))
    }

    // The primary is built last, on another fresh builder. Only the combined Ta.b_2 reaches the
    // outer structure, so neither the primary nor the alternatives are added on their own.
    val primaryBuilder = builder.l()
    primary(primaryBuilder)
    val primaryFormat = Ta.f_2(primaryBuilder.a().a)

    builder.a().a(Ta.b_2(primaryFormat, substituteSets))
}

// findByNameOrSymbol: moved as it stood to app/ui7/VariantLookup.kt.

fun addZeroFormat(builder: Ra.b_2, onZero: String, numberConfiguration: Ra.b_2.() -> Unit) {
    // The structure is taken before the nested configuration runs. The finished number format is
    // added paired with onZero in one Ta.q_2.
    val structure = builder.a()
    val nested = builder.l()
    numberConfiguration(nested)
    structure.a(Ta.q_2(onZero, Ta.f_2(nested.a().a)))
}

/**
 * Tries the ActivityInfo parentActivityName first, then the android.support.PARENT_ACTIVITY
 * meta-data entry, and returns null when neither is set. A meta-data value starting with a dot is
 * relative to the package, so package app.x with value .Home gives app.x.Home. It throws
 * NameNotFoundException when the activity is not found.
 */
@Throws(PackageManager.NameNotFoundException::class)
fun getParentActivityName(context: Context, thisActivity: ComponentName): String? {
    val activityInfo = context.packageManager.getActivityInfo(thisActivity, 269222528)

    activityInfo.parentActivityName?.let { return it }

    val metaData = activityInfo.metaData ?: return null
    val result = metaData.getString("android.support.PARENT_ACTIVITY") ?: return null

    return if (result[0] == '.')
        context.packageName + result
    else
        result
}

/**
 * Returns null when thisActivity declares no parent; the parent is looked up in the same package.
 * A parent with no parent of its own is treated as a root and gets a makeMainActivity Intent. Any
 * other parent gets a plain Intent naming the component.
 */
@Throws(PackageManager.NameNotFoundException::class)
fun getParentIntent(context: Context, thisActivity: ComponentName): Intent? {
    val parentActivity = getParentActivityName(context, thisActivity) ?: return null
    val activity = ComponentName(thisActivity.packageName, parentActivity)

    return if (getParentActivityName(context, activity) == null)
        Intent.makeMainActivity(activity)
    else
        Intent().setComponent(activity)
}

/**
 * rect.f takes and returns two floats packed into one Long, with the first float's bits in the
 * high 32 and the second's in the low 32. Two corners of the bounds from L0.z0_2.h are mapped
 * through it and handed to v0.c_2 as four floats.
 */
fun transformRect(rect: L0.G_2): v0.c_2 {
    val bounds = L0.z0_2.h(rect)

    // The second corner below masks its low half because toLong sign-extends. A negative float
    // such as -1f has its sign bit set, so without the mask its upper 32 one-bits would overwrite
    // the high float in the or.
    val startBounds = rect.f(bounds.c())

    // Bottom right corner packed as an offset
    val endBounds = rect.f(
        (bounds.c.toRawBits().toLong() shl 32) or (bounds.d.toRawBits().toLong() and 0xFFFFFFFFL)
    )

    // Each float is recovered by taking its 32-bit half as an Int and reading the bits back with
    // Float.fromBits. Shifting right by 32 gives the high half and the mask gives the low half.
    return v0.c_2(
        Float.fromBits((startBounds shr 32).toInt()),
        Float.fromBits((startBounds and 0xFFFFFFFFL).toInt()),
        Float.fromBits((endBounds shr 32).toInt()),
        Float.fromBits((endBounds and 0xFFFFFFFFL).toInt())
    )
}

/**
 * Returns null without calling k when l(extension) is false.
 */
fun Y9.m_2.getExtensionOrNull(extension: Y9.o_2<*, *>) =
    if (l(extension))
        k(extension)
    else
        null

/**
 * Reads element index of a repeated extension from field set m and passes it through extension.a.
 * It returns null when index is at or beyond the stored count. A non-repeated descriptor fails
 * require with IllegalArgumentException.
 */
fun Y9.m_2.getRepeatedExtension(extension: Y9.o_2<*, *>, index: Int): Any? {
    o(extension)
    val fieldSet = m
    val descriptor = extension.d
    require(descriptor.o) { "getRepeatedField() can only be called on repeated fields." }

    val fields = fieldSet.a
    // The nullable cast lets a descriptor with no entry count as 0 elements, so every index then
    // returns null.
    val repeatedCount = (fields.get(descriptor) as List<*>?)?.size ?: 0
    if (index >= repeatedCount)
        return null

    o(extension)
    require(descriptor.o) { "getRepeatedField() can only be called on repeated fields." }
    val values = fields.get(descriptor) ?: throw IndexOutOfBoundsException()
    return extension.a((values as List<*>)[index])
}

/**
 * Treats every gesture the same way. When fallback text exists, it is committed with the cursor
 * placed after it and 5 is returned. Without fallback text nothing is sent and 3 is returned.
 */
fun handleHandwritingGesture(gesture: HandwritingGesture, callback: (EditCommand) -> Unit): Int {
    val fallbackText = gesture.fallbackText ?: return 3
    callback(CommitTextCommand(fallbackText, 1))
    return 5
}

/**
 * Throws for a recycled bitmap, with its size and config in the message. If allocationByteCount
 * itself throws, the size is estimated as width times height times bytes per pixel, so a 100 x 50
 * RGB_565 bitmap gives 5000 x 2 = 10000. Unlisted configs, including a null config, count 4 bytes.
 */
fun getBitmapByteCount(bitmap: Bitmap): Int {
    if (bitmap.isRecycled)
        throw IllegalStateException(
            "Cannot obtain size for recycled bitmap: " +
                    bitmap + " [" + bitmap.getWidth() + " x " +
                    bitmap.getHeight() + "] + " + bitmap.getConfig()
        )

    try {
        return bitmap.allocationByteCount
    } catch (e: Exception) {
        // Estimate from the pixel count and the bytes per pixel of the config
        val pixelCount = bitmap.getHeight() * bitmap.getWidth()

        return pixelCount * when (bitmap.getConfig()) {
            Bitmap.Config.ALPHA_8 -> 1

            Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2

            Bitmap.Config.RGBA_F16 ->
                8

            else -> 4
        }
    }
}

/**
 * Writes count question marks with commas between and no trailing comma: 3 gives ?,?,? and 0 or
 * less appends nothing.
 */
fun appendPlaceholders(count: Int, sb: StringBuilder) {
    for (i in 0 until count) {
        sb.append("?")
        if (i < count - 1)
            sb.append(",")
    }
}

/**
 * Returns an immutable one-element set, which holds null when obj is null.
 */
fun singletonSet(obj: Any?) =
    Collections.singleton<Any?>(obj)

/**
 * Deletes the selected text. For mouse selections the range is first widened on one side over the
 * run of code points for which s0_2.Q holds, depending on the s0_2 checks of the code points just
 * outside it.
 */
fun reportSelectionRange(
    selection: TextRange,
    text: AnnotatedString,
    isMouse: Boolean,
    callback: (EditCommand) -> Unit
) {
    var range = selection

    if (isMouse) {
        var start = selection.start
        var end = selection.end

        // A missing neighbour at either end of the text is read as code point 10, so the checks
        // always have a value to test.
        var char =
            if (start > 0) Character.codePointBefore(text, start) else 10

        var char2 =
            if (end < text.text.length) Character.codePointAt(text, end) else 10

        if (s0_2.Q(char) && (s0_2.P(char2) || s0_2.O(char2))) {
            // Extend the range backwards over the whitespace
            do {
                // Stepping by charCount keeps start on a code point boundary past surrogate pairs.
                // The loop stops at the text start or at the first code point failing s0_2.Q.
                start -= Character.charCount(char)

                if (start == 0)
                    break

                char = Character.codePointBefore(text, start)
            } while (s0_2.Q(char))

            range = TextRange(start, end)
        } else if (s0_2.Q(char2) && (s0_2.P(char) || s0_2.O(char))) {
            // Extend the range forwards over the whitespace
            while (true) {
                // end also advances by whole code points; reaching the text length ends the loop
                // with the range extended to it.
                end += Character.charCount(char2)

                if (end != text.text.length) {
                    char2 = Character.codePointAt(text, end)

                    if (s0_2.Q(char2))
                        continue
                }

                range = TextRange(start, end)
                break
            }
        }
    }

    // Collapsing the cursor to range.end first lets the delete remove exactly range.length chars
    // before it. For range 4..9 the cursor goes to 9 and 5 chars are deleted; both commands go to
    // the callback wrapped in one R.o_2.
    callback(
        R.o_2(
            arrayOf(
                SetSelectionCommand(range.end, range.end),
                DeleteSurroundingTextCommand(range.length, 0)
            )
        )
    )
}

// showRemoteTaskDialog: moved as it stood to app/ui7/RemoteTaskDialog.kt.

@Composable
fun ProviderContent(
    modifier: Modifier,
    providerContent: @Composable () -> Unit,
) {
    // The value is exposed through a remembered lambda, so readers get the state's current value
    // when they call it, not the one seen at composition.
    val layoutState = remember { mutableStateOf<Any?>(null, d0.W_2.o) }
    val layoutStateProvider: () -> Any? = remember { { layoutState.value } }

    // Both values are computed here and provided together, so providerContent sees both P.h.a and
    // P.h.b supplied by this call.
    val contextValue = sb.k_2.q(N.l_2.b)
    val coordinatesValue = V8.C_2.U(layoutStateProvider)

    CompositionLocalProvider(
        P.h.b provides coordinatesValue,
        P.h.a provides contextValue,
    ) {
        Box(modifier) {
            providerContent()
        }
    }
}

@Composable
fun ProviderSwitch(
    modifier: Modifier,
    providerContent: @Composable () -> Unit,
) {
    // Picks a wrapper by which locals an ancestor already supplied. With both, the content goes
    // into a Box that passes min constraints on; with only P.h.a it goes to V8.C_2.n, with only
    // P.h.b to N.n_2.d, and with neither ProviderContent supplies both.
    val hasFirstProvider = P.h.a.current != null
    val hasSecondProvider = P.h.b.current != null

    if (hasFirstProvider && hasSecondProvider) {
        Box(modifier, propagateMinConstraints = true) {
            providerContent()
        }
    } else if (hasFirstProvider) {
        V8.C_2.n(modifier, providerContent)
    } else if (hasSecondProvider) {
        N.n_2.d(modifier, providerContent)
    } else {
        ProviderContent(modifier, providerContent)
    }
}

// toLocalTime(Float), LocalTime.toFloat and DateTime.formatDateTime: moved as they stood to app/ui7/TimeOfDay.kt.

fun createFormatter(builder: Ra.b_2) =
    Ta.d_2(builder.a().a)

/**
 * Adds value to the structure as a single Ta.h element.
 */
fun appendStringValue(builder: Ra.b_2, value: String) {
    builder.a().a(Ta.h(value))
}

/**
 * Computes the ratio per axis and chooses by s1.a_2.b(scale): 0 takes the larger, so the source
 * covers the destination, and 1 the smaller, so it fits inside. For a 200 x 100 source into 100 x
 * 100 the ratios are 0.5 and 1.0, giving 1.0 or 0.5. A zero source dimension yields Infinity or
 * NaN, not an exception.
 */
fun computeScaleFactor(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: Int): Double {
    val widthPercent = dstWidth.toDouble() / srcWidth
    val heightPercent = dstHeight.toDouble() / srcHeight

    return when (s1.a_2.b(scale)) {
        0 -> maxOf(widthPercent, heightPercent)
        1 -> minOf(widthPercent, heightPercent)
        else -> throw Ea.v_2()
    }
}

fun cornerShape(value: Int): H.d_2 =
    H.d_2(value)

/**
 * Runs a composition on a new recomposer and waits until a launched coroutine marks it ready, then
 * calls widget.d. The finally block tears down in the same order when the wait or widget.d throws
 * or the coroutine is cancelled.
 */
suspend fun runWidgetComposition(
    session: C2.S_2,
    context: Context,
    widget: s2.n_2,
    sessionArgs: C2.O_2,
    createJob: () -> Job,
) {
    val frameClock = C2.l_2(session)
    // This job only suspends until it is cancelled in the finally block.
    val frameJob = session.launch { awaitCancellation() }

    val root = s2.F0_2(50)
    val isReady = MutableStateFlow(false)
    val exceptionHandler = C2.B_2(session, widget, context)
    val job = createJob()

    val parentScope = session.m
    // Completion of the session scope's job cancels job and with it the recomposer's context. With
    // no Job in that context, nothing is registered.
    parentScope.coroutineContext[Job]?.invokeOnCompletion { job.cancel() }

    // In the combined context the later job replaces any parent Job, and uncaught failures reach
    // the C2.B_2 handler.
    val recomposer = d0.D0_2(parentScope.coroutineContext + job + exceptionHandler)
    val composition = Composition(q2.b_2(root), recomposer)

    try {
        // The content is set in a coroutine that has frameClock in its context.
        session.launch(frameClock) {
            composition.setContent { }
        }
        session.launch {
            isReady.value = true
        }
        // Suspends until the coroutine launched just before sets isReady, so widget.d runs only
        // after that coroutine has run.
        isReady.first { it }
        widget.d(context) { }
    } finally {
        // The composition is disposed before y() is called on the recomposer it was created with.
        composition.dispose()
        frameClock.a()
        frameJob.cancel(null)
        recomposer.y()
    }
}

/**
 * Compile-time constant, inlined wherever it is used.
 */
const val DEFAULT_VALUE = 0
