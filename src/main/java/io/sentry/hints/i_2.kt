/*
 * Turns font files into a Typeface with fallback families and the closest matching style, works
 * out when a task falls on a given day, hands out SHA-512 digest or HMAC engines, and wraps logcat
 * and Sentry reporting. The constructors only fix mode, which getSha512Engine reads to choose
 * between a MessageDigest and a Mac; no other shown method reads instance state. createTypeface
 * drives the static helpers in order: buildFontFamily opens each family's files, then findBestFont
 * ranks the first family's fonts with styleDistance. deleteSpansAroundSelection widens an
 * input-method delete around a collapsed cursor so that each AtomicSpan it touches is removed
 * whole, and isClassAvailable probes the runtime for a class through loadClassOrNull.
 */
package io.sentry.hints

import planner.task.Task

import android.content.ContentResolver
import android.content.Context
import android.graphics.Typeface
import android.graphics.fonts.Font
import android.graphics.fonts.FontFamily
import android.graphics.fonts.FontStyle
import android.os.SystemClock
import android.text.Editable
import android.text.Selection
import android.util.Log

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import app.datetime.TimelineEntryFactory
import app.joda.*
import app.ui7.toLocalTime

import clock.Clock
import engine.EngineFactory
import feature.Feature
import layout.LayoutSupport

import io.sentry.Breadcrumb
import io.sentry.Hint
import io.sentry.ILogger
import io.sentry.Sentry
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.android.core.r_2

import java.io.IOException
import java.security.MessageDigest
import java.security.Provider
import java.time.ZoneId
import java.util.concurrent.ConcurrentHashMap

import javax.crypto.Mac

import kotlin.math.abs

import spans.AtomicSpan

import input.BatchEditConnection

import fonts.FontFileInfo
import fonts.italic

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.IllegalInstantException
import org.joda.time.LocalDate

/**
 * The mode passed here is the only stored state; getSha512Engine gives a plain digest for mode 1
 * and an HMAC for any other value.
 */
class i_2(@JvmField val mode: Int) : i(), EngineFactory, Clock, Feature, LayoutSupport {
    /**
     * The source argument is ignored; only mode is kept.
     */
    constructor(source: Any?, mode: Int) : this(mode)

    /**
     * The no-argument form uses mode 6, which getSha512Engine treats as HMAC.
     */
    constructor() : this(6) {
        ConcurrentHashMap<Any, Any>()
    }

    /**
     * The layout manager is not stored; mode 12 selects HMAC in getSha512Engine.
     */
    constructor(manager: StaggeredGridLayoutManager) : this(12)

    /**
     * The first family is the primary face and later families become fallbacks in list order. The
     * style is chosen from the first family alone, and any failure yields null.
     */
    fun createTypeface(
        context: Context,
        fontFamilies: List<Array<FontFileInfo>>,
       style: Int
    ): Typeface? {
        val resolver = context.contentResolver
        return try {
            // An empty list throws IndexOutOfBoundsException, which the catch below turns into
            // null. A first family with no loadable fonts returns null at once, without trying the
            // fallbacks.
            val firstFamily = buildFontFamily(fontFamilies[0], resolver) ?: return null
            val builder = Typeface.CustomFallbackBuilder(firstFamily)

            for (i in 1 until fontFamilies.size) {
                // A fallback family that loads no fonts is skipped, and the families after it keep
                // their order.
                buildFontFamily(fontFamilies[i], resolver)?.let {
                    builder.addCustomFallback(it)
                }
            }

            // Example: style BOLD|ITALIC against a family holding 400 italic and 700 upright gives
            // distances 3 and 2, so the 700 upright style is set on the typeface.
            val bestFont = findBestFont(firstFamily, style)
            builder.setStyle(bestFont.style).build()
        } catch (e: Exception) {
            r_2.t("TypefaceCompatApi29Impl", "Font load failed", e)
            null
        }
    }



    /**
     * forDay must be non-blank, or require throws IllegalArgumentException, and LocalDate parses
     * it as an ISO date string. A blank timezone, or one equal to the system default id, uses
     * TimelineEntryFactory.defaultZone(). Any other id goes through DateTimeZone.forID, which
     * throws for unknown ids.
     */
    fun scheduleTimeForDay(task: Task, forDay: String): DateTime {
        require(!forDay.isNullOrBlank())
        val localTime = task.start.toLocalTime()
        val ianaTz = task.timezone
        val tz = if (ianaTz.isNullOrBlank() || ianaTz == ZoneId.systemDefault().id)
            TimelineEntryFactory.defaultZone()
        else
            DateTimeZone.forID(ianaTz)
        val localDate = LocalDate(forDay)
            .s(tz)

        // Joda throws IllegalInstantException when the local time does not exist in the zone on
        // that date, for example inside a daylight-saving gap. The code then retries once with
        // localTime.s().
        val datiTime = try {
            localDate.x(localTime)
        } catch (e: IllegalInstantException) {
            localDate.x(localTime.s())
        }

        // Tasks flagged as starting before the day go through l(1), and tasks starting beyond it
        // go through o(1). Every branch ends by converting with z into
        // TimelineEntryFactory.defaultZone().
        return when {
            task.isStartBeforeDay() ->
                datiTime.l(1).z(TimelineEntryFactory.defaultZone())

            task.isStartBeyondDay() ->
                datiTime.o(1).z(TimelineEntryFactory.defaultZone())

            else ->
                datiTime.z(TimelineEntryFactory.defaultZone())
        }
    }

    /** [scheduleTimeForDay] under the name its callers use (the timeline's comparators). */
    fun o(task: Task, forDay: String): DateTime = scheduleTimeForDay(task, forDay)

    /**
     * The result is typed Any, so callers must cast by the same mode. A Mac from getInstance is
     * not keyed yet and needs init before use, and an unsupported provider makes getInstance
     * throw.
     */
    override fun getSha512Engine(provider: Provider?): Any {
        // Mode 1 gives a MessageDigest; every other mode gives an HMAC-SHA-512 Mac. A null
        // provider uses the default provider lookup.
        return when (mode) {
            1 -> {
                if (provider == null)
                    MessageDigest.getInstance("SHA-512")
                else
                    MessageDigest.getInstance("SHA-512", provider)
            }
            else -> {
                if (provider == null)
                    Mac.getInstance("HmacSHA512")
                else
                    Mac.getInstance("HmacSHA512", provider)
            }
        }
    }


    /**
     * The time is counted since boot, deep sleep included, so wall-clock or timezone changes do
     * not move it.
     */
    override fun getElapsedRealtime(): Long {
        return SystemClock.elapsedRealtime()
    }

    companion object {
        @JvmStatic
        fun buildFontFamily(
            fonts: Array<FontFileInfo>,
            resolver: ContentResolver
        ): FontFamily? {
            // The builder is created from the first font that opens. If no font opens, it stays
            // null and the method returns null.
            var builder: FontFamily.Builder? = null

            for (fontObj in fonts) {
                try {
                    // A null descriptor skips the font; use closes the descriptor once the Font
                    // has been built.
                    resolver.openFileDescriptor(fontObj.uri, "r", null)?.use { fd ->
                        val font = Font.Builder(fd)
                            .setWeight(fontObj.weight)
                            .setSlant(if (fontObj.italic) FontStyle.FONT_SLANT_ITALIC else FontStyle.FONT_SLANT_UPRIGHT)
                            .setTtcIndex(fontObj.ttcIndex)
                            .build()

                        if (builder == null) builder = FontFamily.Builder(font)
                        else builder!!.addFont(font)
                    }
                } catch (e: IOException) {
                    r_2.t("TypefaceCompatApi29Impl", "Font load failed", e)
                }
            }
            return builder?.build()
        }
        @JvmStatic
        fun findBestFont(family: FontFamily, requestedStyle: Int): Font {
            // The BOLD bit maps to weight 700, otherwise 400; the ITALIC bit maps to the italic
            // slant.
            val targetWeight = if ((requestedStyle and Typeface.BOLD) != 0) 700 else 400
            val targetSlant = if ((requestedStyle and Typeface.ITALIC) != 0)
                FontStyle.FONT_SLANT_ITALIC
            else
                FontStyle.FONT_SLANT_UPRIGHT

            val target = FontStyle(targetWeight, targetSlant)

            // The strict comparison below means ties keep the earlier font, so index 0 wins any
            // tie.
            var bestFont = family.getFont(0)
            var bestDiff = styleDistance(target, bestFont.style)
            for (i in 1 until family.size) {
                val font = family.getFont(i)
                val diff = styleDistance(target, font.style)
                if (diff < bestDiff) {
                    bestDiff = diff
                    bestFont = font
                }
            }
            return bestFont
        }
        @JvmStatic
        fun styleDistance(target: FontStyle, current: FontStyle): Int {
            // Weights are compared in whole hundreds by integer division, so 450 against 400
            // counts as 0. A slant mismatch costs 2, as much as 200 weight units; for example, 400
            // upright against 700 italic scores 3 + 2 = 5.
            val weightDiff = abs(target.weight - current.weight) / 100
            val slantDiff = if (target.slant == current.slant) 0 else 2
            return weightDiff + slantDiff
        }

        @JvmStatic
        fun recordBreadcrumb(message: String, category: String?) {
            // Writes to logcat under the tag "Test", then adds the breadcrumb to the current hub;
            // no event is sent by this call.
            Log.d("Test", message)

            val hub = Sentry.getCurrentHub()
            val breadcrumb = Breadcrumb()
            breadcrumb.p = message
            breadcrumb.s = category
            hub.addBreadcrumb(breadcrumb)
        }

        @JvmStatic
        fun logInfo(message: String) {
            Log.d("Test", message)
            val hub = Sentry.getCurrentHub()
            // Unlike recordBreadcrumb, this captures the message as a standalone INFO event.
            hub.captureMessage(message, SentryLevel.INFO)
        }

        @JvmStatic
        fun logDebug(tag: String, message: String) {
            Log.d(tag, message)
        }


        @JvmStatic
        fun captureError(tag: String?, throwable: Throwable) {
            // The tag appears only in the logcat line; Sentry receives the throwable with an empty
            // Hint.
            Log.d("Test", "Error: ${throwable.message} | $tag")
            val hub = Sentry.getCurrentHub()
            hub.captureException(throwable, Hint())
        }



        @JvmStatic
        fun createLinePath(startX: Float, startY: Float, endX: Float, endY: Float): android.graphics.Path {
            return android.graphics.Path().apply {
                moveTo(startX, startY)
                lineTo(endX, endY)
            }
        }

        /**
         * Returns false and leaves the text unchanged unless the cursor is collapsed, the range
         * can be computed and at least one AtomicSpan overlaps it. Plain characters in range are
         * then not deleted here.
         */
        @JvmStatic
        fun deleteSpansAroundSelection(
            connection: BatchEditConnection,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            isCodePoint: Boolean
        ): Boolean {
            // Negative lengths or a missing editable are rejected before any index work.
            if (editable == null || beforeLength < 0 || afterLength < 0) {
                return false
            }

            var selectionStart = Selection.getSelectionStart(editable)
            var selectionEnd = Selection.getSelectionEnd(editable)

            // A missing selection or a non-empty selection is refused; only a caret position is
            // handled.
            if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
                return false
            }

            var start: Int
            var end: Int

            if (isCodePoint) {
                // Move both bounds by whole code points; a broken surrogate pair gives -1.
                start = selectionStart
                var charactersDeleted = 0
                var beforeCodePoints = Math.max(beforeLength, 0)
                val docLength = editable.length

                if (start < 0 || start > docLength || beforeCodePoints < 0) {
                    start = -1
                } else {
                    // Walks backward one code point per pass. A low surrogate sets the pending
                    // flag, and the next character must be a high surrogate to complete the pair.
                    // Example: "a😀" with the cursor at 3 and beforeLength 1 visits index 2 (low),
                    // then index 1 (high), ending with start = 1.
                    while (beforeCodePoints > 0) {
                        if (--start < 0) {
                            // Running off the start of the text clamps to 0, unless it lands
                            // mid-pair, which fails with -1.
                            start = if (charactersDeleted != 0) -1 else 0
                            break
                        }
                        val c = editable[start]
                        if (charactersDeleted != 0) {
                            if (!Character.isHighSurrogate(c)) {
                                start = -1
                                break
                            }
                            beforeCodePoints--
                            charactersDeleted = 0
                        } else {
                            if (!Character.isSurrogate(c)) {
                                beforeCodePoints--
                            } else if (!Character.isHighSurrogate(c)) {
                                charactersDeleted = 1
                            } else {
                                // A high surrogate met first while walking backward has no low
                                // half after it, so the walk fails.
                                start = -1
                                break
                            }
                        }
                    }
                }

                charactersDeleted = 0
                var afterCodePoints = Math.max(afterLength, 0)
                end = selectionEnd
                val newDocLength = editable.length

                if (end < 0 || end > newDocLength || afterCodePoints < 0) {
                    end = -1
                } else {
                    // Mirrors the backward walk, with end exclusive and advanced past each unit.
                    // Example: "😀b" with the cursor at 0 and afterLength 1 steps over the high
                    // then the low surrogate, ending at 2.
                    while (afterCodePoints > 0) {
                        if (end >= newDocLength) {
                            end = if (charactersDeleted != 0) -1 else newDocLength
                            break
                        }
                        val c = editable[end]
                        if (charactersDeleted != 0) {
                            if (!Character.isLowSurrogate(c)) {
                                end = -1
                                break
                            }
                            afterCodePoints--
                            end++
                            charactersDeleted = 0
                        } else {
                            if (!Character.isSurrogate(c)) {
                                afterCodePoints--
                                end++
                            } else if (!Character.isLowSurrogate(c)) {
                                end++
                                charactersDeleted = 1
                            } else {
                                end = -1
                                break
                            }
                        }
                    }
                }

                // A surrogate-pair failure on either side aborts with no deletion.
                if (start == -1 || end == -1) {
                    return false
                }
            } else {
                // Code-unit mode clamps to the text bounds instead of failing.
                start = Math.max(selectionStart - beforeLength, 0)
                end = Math.min(selectionEnd + afterLength, editable.length)
            }

            val spans = editable.getSpans(start, end, AtomicSpan::class.java)
            if (spans.isNullOrEmpty()) {
                return false
            }

            var newStart = start
            var newEnd = end
            // The range grows to the union of all overlapping spans. For example, range [5,6] with
            // a span at [2,8] deletes [2,8], so an AtomicSpan is never cut partway.
            for (span in spans) {
                val spanStart = editable.getSpanStart(span)
                val spanEnd = editable.getSpanEnd(span)
                newStart = Math.min(spanStart, newStart)
                newEnd = Math.max(spanEnd, newEnd)
            }
            newStart = Math.max(newStart, 0)
            newEnd = Math.min(newEnd, editable.length)

            // Wrapping the delete in a batch edit lets the input connection report it as one
            // change.
            connection.beginBatchEdit()
            editable.delete(newStart, newEnd)
            connection.endBatchEdit()

            return true
        }


        @JvmStatic
        fun isClassAvailable(options: SentryOptions?, className: String?): Boolean {
            // Null options give a null logger, so load failures go unlogged.
            return isClassLoadable(className, options?.getLogger())
        }

        /**
         * Checks if a class can be loaded and its dependencies can be resolved given the current
         * runtime.
         */
        @JvmStatic
        fun isClassLoadable(className: String?, logger: ILogger?): Boolean {
            val clazz = loadClassOrNull(className, logger)
            return clazz != null
        }

        /**
         * Loads a class with the given name.
         * Returns the class or null if the class is not found or its dependencies cannot
         * be resolved.
         */
        @JvmStatic
        fun loadClassOrNull(className: String?, logger: ILogger?): Class<*>? {
            try {
                // Class.forName also runs static initialisers, so their failures reach the
                // Throwable branch. A null className throws NullPointerException, which also lands
                // there.
                return Class.forName(className)
            } catch (e: ClassNotFoundException) {
                // A missing class is an expected outcome and is logged only at DEBUG; native link
                // and other failures are logged at ERROR.
                logger?.log(
                    SentryLevel.DEBUG,
                    "Class not available:$className",
                    e
                )
            } catch (e: UnsatisfiedLinkError) {
                logger?.log(
                    SentryLevel.ERROR,
                    "Failed to load (UnsatisfiedLinkError) $className",
                    e
                )
            } catch (e: Throwable) {
                logger?.log(
                    SentryLevel.ERROR,
                    "Failed to initialize $className",
                    e
                )
            }
            return null
        }
    }
}
