package A2

import androidx.glance.layout.Alignment

/** R8 holder of Glance's `Alignment` constants; [e] Center (the fifth, after TopStart, TopCenter, TopEnd, CenterStart). */
object c_2 {
    @JvmField
    val e: Alignment = Alignment.Center

    /** The sixth, CenterEnd (the timeline widget's overlay, app.ui6.HomeWidgetContent). */
    @JvmField
    val f: Alignment = Alignment.CenterEnd
}
