package V8

import androidx.compose.ui.unit.dp
import androidx.glance.layout.padding

/** Forwarders of the R8 static class V8.C_2 (kotlin.collections' maps; only the members the tree calls). */
object C_2 {
    /**
     * MapsKt.mapCapacity (internal to the standard library, so written out as it stands there): the
     * initial capacity of a hash map that is to hold [expectedSize] entries without rehashing.
     */
    @JvmStatic
    fun P(expectedSize: Int): Int = when {
        expectedSize < 0 -> expectedSize
        expectedSize < 3 -> expectedSize + 1
        expectedSize < (1 shl (Int.SIZE_BITS - 2)) -> ((expectedSize / 0.75f) + 1.0f).toInt()
        else -> Int.MAX_VALUE
    }

    /** The start of the day key [day] ("yyyy-MM-dd") in UTC (a recurring row's start and end days). */
    @JvmStatic
    fun F(clock: app.datetime.TimeFormatter, day: String): org.joda.time.DateTime =
        org.joda.time.LocalDate.parse(day).toDateTimeAtStartOfDay(org.joda.time.DateTimeZone.UTC)

    /** Glance's `padding(all)` in dp (the timeline widget's overlay, app.ui6.HomeWidgetContent). */
    @JvmStatic
    fun R(modifier: androidx.glance.GlanceModifier, all: Float): androidx.glance.GlanceModifier =
        modifier.padding(all.dp)

    /**
     * The app composable app.compose.lambdas.SliderContentWrapper kind 1 restarts (no file holds its body, nothing else
     * calls it; written from the restart alone): the [items] as lines of text, a tap handing one to [onSelect] while
     * [enabled]; [value] is handed to it with no use the tree shows.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun q(modifier: androidx.compose.ui.Modifier, enabled: Boolean, value: a6.d_2, items: List<*>, onSelect: (Any?) -> Unit) {
        androidx.compose.foundation.layout.Column(modifier) {
            items.forEach { item -> app.compose.lambdas.SliderContentPieces.TitledRow(androidx.compose.ui.Modifier, item.toString(), enabled, { onSelect(item) }) }
        }
    }

    /** R8's name, in no file: the confirmation app.ui.main.DispatchingLambda mode 4 restarts (app/ui/main/DispatchingDialogs.kt). */
    @JvmStatic
    fun r(callback: (Any?) -> Any?, action: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.main.dispatchingConfirmation(0x0b0a56, 4, callback, action, composer, changed)

    /** R8's name, in no file: the confirmation app.ui.main.DispatchingLambda mode 5 restarts (app/ui/main/DispatchingDialogs.kt). */
    @JvmStatic
    fun c(callback: (Any?) -> Any?, action: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.main.dispatchingConfirmation(0x0b0a57, 5, callback, action, composer, changed)
}
