/*
 * Holds two separate helpers. checkContentUriWorkerLimit counts the requests with content-URI
 * triggers across a continuation and its ancestors, adds the database count of already enqueued
 * unfinished ones, and throws when the sum passes the configured limit. applyTextStyle writes text
 * into a RemoteViews text view and turns a WidgetTextStyle into a text size, whole-text spans,
 * gravity or an alignment span depending on the SDK, and a text color. It calls GravityApplier
 * only on SDK 31 and above.
 */
package app.widget

import android.os.Build
import android.text.Layout
import android.text.ParcelableSpan
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AlignmentSpan
import android.text.style.StrikethroughSpan
import android.text.style.TextAppearanceSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.Gravity
import android.widget.RemoteViews
import androidx.work.impl.WorkDatabase
import color.FixedColorProvider
import color.ResourceColorProvider
import core.WorkContinuation
import graphics.ColorConversions
import io.sentry.Sentry
import io.sentry.android.core.SentryLogcatAdapter
import remoteviews.RemoteViewsColorSetter
import room.RoomQuery
import translation.TranslationContext
import unit.TextUnit
import util.DbQueries
import widgettext.WidgetTextAlign
import widgettext.WidgetTextStyle
import work.Configuration

object WidgetUtils {
    /**
     * Returns quietly when the new requests carry no content-URI triggers or when queued plus new
     * stays within the limit, and throws IllegalArgumentException otherwise. Example: limit 8 with
     * 6 queued and 3 new gives 9 and throws.
     */
    @JvmStatic
    fun checkContentUriWorkerLimit(
        workDatabase: WorkDatabase,
        configuration: Configuration,
        continuation: WorkContinuation,
    ) {
        // Sums the requests that have at least one content-URI trigger, using a stack that starts
        // with the given continuation and takes each one's parents.
        val continuations = mutableListOf(continuation)
        var triggersInRequests = 0
        while (continuations.isNotEmpty()) {
            val current = continuations.removeLast()
            // Counts requests, not URIs: a request with three trigger URIs adds one.
            triggersInRequests += current.work.count { request ->
                request.workSpec.constraints.contentUriTriggers.isNotEmpty()
            }
            // A null parents value ends that branch; removeLast makes the walk depth first, which
            // does not change the sum.
            current.parents?.let { continuations.addAll(it) }
        }

        if (triggersInRequests == 0) return

        // Count of already enqueued, unfinished workers that use content uri triggers
        val dao = workDatabase.v()
        val parentSpan = Sentry.getSpan()
        // The child span exists only while a parent span is active; otherwise span is null and
        // finishing is skipped.
        val span = parentSpan?.startChild("db.sql.room", "androidx.work.impl.model.WorkSpecDao")
        val query = RoomQuery.acquire(
            0,
            "Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)"
        )
        val roomDatabase = dao.database
        // Room throws here if this blocking read is attempted inside a suspending transaction.
        roomDatabase.assertNotSuspendingTransaction()
        val cursor = DbQueries.query(roomDatabase, query, false)
        var queuedCount = 0
        try {
            // An empty result leaves the queued count at 0.
            if (cursor.moveToFirst()) queuedCount = cursor.getInt(0)
        } finally {
            // Cleanup runs even if reading the count throws: the cursor is closed, the span
            // finished and the query released.
            cursor.close()
            span?.finish()
            query.release()
        }

        val limit = configuration.contentUriTriggerWorkersLimit
        // Reaching the limit exactly is allowed; only going above it throws.
        if (queuedCount + triggersInRequests <= limit) return

        throw IllegalArgumentException(
            "Too many workers with contentUriTriggers are enqueued:\n" +
                    "contentUriTrigger workers limit: $limit;\n" +
                    "already enqueued count: $queuedCount;\n" +
                    "current enqueue operation count: $triggersInRequests.\n" +
                    "To address this issue you can: \n" +
                    "1. enqueue less workers or batch some of workers with content" +
                    " uri triggers together;\n" +
                    "2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\n" +
                    "Please beware that workers with content uri triggers immediately occupy slots in" +
                    " JobScheduler so no updates to content uris are missed."
        )
    }

    /**
     * maxLines is applied first unless it is Int.MAX_VALUE, and a null style then sets plain text
     * and stops. The textAlign argument is only used on SDK 31 and above, where it is ORed into
     * the gravity.
     */
    @JvmStatic
    fun RemoteViews.applyTextStyle(
        context: TranslationContext,
        id: Int,
        text: String,
        style: WidgetTextStyle?,
        maxLines: Int,
        textAlign: Int,
    ) {
        val alignName = WidgetTextAlign.alignName()
        if (maxLines != Int.MAX_VALUE) setInt(id, "setMaxLines", maxLines)
        if (style == null) return setTextViewText(id, text)
        val spannedText = SpannableString(text)
        val fullRange = spannedText.length
        // The mask keeps bits 32 to 39 and 4294967296 is 1 shl 32, so the unit field must read 1.
        // An sp size passes and its float value is set in SP units, while any other unit makes
        // require throw IllegalArgumentException.
        style.fontSize?.let { fontSize ->
            // Only the sp unit type is accepted
            require((fontSize.packedValue and 0xff00000000L) == 4294967296L) {
                "Only Sp is currently supported for font sizes"
            }
            setTextViewTextSize(id, TypedValue.COMPLEX_UNIT_SP, TextUnit.getValue(fontSize.packedValue))
        }
        val spanStyles = ArrayList<ParcelableSpan>()
        style.textDecoration?.let {
            // Bit 2 adds strikethrough and bit 1 adds underline; a mask of 3 adds both spans.
            val mask = it.mask
            if ((mask or 2) == mask) spanStyles.add(StrikethroughSpan())
            if ((mask or 1) == mask) spanStyles.add(UnderlineSpan())
        }
        style.fontWeight?.let {
            // This id is a style resource and shadows the view id only inside this block.
            val id =
                when (it.value) {
                    700 -> R.style.TextAppearance_Bold
                    500 -> R.style.TextAppearance_Medium
                    else -> R.style.TextAppearance_Normal
                }
            spanStyles.add(TextAppearanceSpan(context.context, id))
        }
        // The style's alignment is compared with each TextAlign value (1 Left, 2 Right, 3 Center, 4 Start, 5 End)
        if (style.textAlign != null)
            // SDK 31 and above align the whole view through gravity; older versions put an
            // AlignmentSpan on the text instead.
            if (Build.VERSION.SDK_INT >= 31) {
                val align =
                    when {
                        WidgetTextAlign.matches(style.textAlign, 3) -> Gravity.CENTER_HORIZONTAL
                        WidgetTextAlign.matches(style.textAlign, 1) -> Gravity.LEFT
                        WidgetTextAlign.matches(style.textAlign, 2) -> Gravity.RIGHT
                        WidgetTextAlign.matches(style.textAlign, 4) -> Gravity.START
                        WidgetTextAlign.matches(style.textAlign, 5) -> Gravity.END
                        else -> {
                            SentryLogcatAdapter.s(
                                "GlanceAppWidget",
                                "Unknown TextAlign: $alignName",
                            )
                            Gravity.START
                        }
                    }

                GravityApplier.setGravity(this, id, align or textAlign)
            } else {
                val alignment =
                    when {
                        WidgetTextAlign.matches(style.textAlign, 3) -> Layout.Alignment.ALIGN_CENTER
                        // Left and Right are fixed sides, so in RTL they swap to the opposite
                        // Layout alignment, while Start and End map directly.
                        WidgetTextAlign.matches(style.textAlign, 1) ->
                            if (context.isRtl) Layout.Alignment.ALIGN_OPPOSITE else
                                Layout.Alignment.ALIGN_NORMAL
                        WidgetTextAlign.matches(style.textAlign, 2) ->
                            if (context.isRtl) Layout.Alignment.ALIGN_NORMAL else
                                Layout.Alignment.ALIGN_OPPOSITE
                        WidgetTextAlign.matches(style.textAlign, 4) -> Layout.Alignment.ALIGN_NORMAL
                        WidgetTextAlign.matches(style.textAlign, 5) -> Layout.Alignment.ALIGN_OPPOSITE
                        else -> {
                            SentryLogcatAdapter.s(
                                "GlanceAppWidget",
                                "Unknown TextAlign: $alignName",
                            )
                            Layout.Alignment.ALIGN_NORMAL
                        }
                    }

                spanStyles.add(AlignmentSpan.Standard(alignment))
            }
        spanStyles.forEach { spannedText.setSpan(it, 0, fullRange, Spannable.SPAN_INCLUSIVE_EXCLUSIVE) }
        setTextViewText(id, spannedText)
        // A null color also reaches else, so it is logged and the view keeps its current color.
        when (val color = style.color) {
            is FixedColorProvider -> setTextColor(id, ColorConversions.toArgb(color.color))
            is ResourceColorProvider ->
                if (Build.VERSION.SDK_INT >= 31) {
                    RemoteViewsColorSetter.setColorStateListResource(this, id, "setTextColor", color.resId)
                } else {
                    setTextColor(id, ColorConversions.toArgb(color.getColor(context.context)))
                }

            else ->
                SentryLogcatAdapter.s("GlanceAppWidget", "Unexpected text color: $color")
        }
    }
}
