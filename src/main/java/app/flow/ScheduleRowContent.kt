package app.flow

import V.v2_2
import d0.E
import d0.X
import app.jobs.SettingsMenuItem

/**
 * Kind 0 is in the build (an icon tinted in an inbox task's colour; no file builds it yet); kinds 1 and 2 are
 * moved as they stood into ScheduleRowContentOtherKinds.kt (out).
 * Composable content lambda shared by three layouts, chosen by kind: an icon row (0), a sample
 * timeline column (1) and a settings menu row (2).
 */
class ScheduleRowContent : j9.n_2<Any?, Any?, Any?> {
    val kind: Int
    val data: Any
    val use24HourFormat: Boolean

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.kind) {
            0 -> {
                val composer = p1 as d0.n_2
                // Bit pattern 2 in the low two bits means nothing changed; if the composer can
                // skip, the whole body is skipped.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as d0.s_2).E()) {
                    (composer as d0.s_2).X()
                } else {
                    v2_2.a(l9.a_2.D(2131230870, composer, 0), q3.t_2.F(composer, 2131821049), null,
                            Z6.c_2.r((data as TaskViewEntity).color, this.use24HourFormat), composer, 0, 4)
                }
                return U8.C_2.a
            }
            // Kinds 1 (the timeline-layout sample) and 2 (a settings menu row) are moved as they stood into
            // ScheduleRowContentOtherKinds.kt.
            else -> throw IllegalArgumentException("ScheduleRowContent kind $kind")
        }
    }

    /**
     * Menu row form: always uses kind 2.
     */
    constructor(use24HourFormat: Boolean, data: SettingsMenuItem) : this(2, data, use24HourFormat)

    constructor(kind: Int, data: Any, use24HourFormat: Boolean) {
        this.kind = kind
        this.data = data
        this.use24HourFormat = use24HourFormat
    }
}
