package formatting

import androidx.compose.runtime.Composer
import java.text.NumberFormat

/** A record's amount as app.ui.content.SwitchingLambda kind 8 shows it (in no file: written from it): the locale's number format. */
object AmountFormatter {
    @Suppress("UNUSED_PARAMETER")
    fun format(amount: Double, composer: Composer): String = NumberFormat.getNumberInstance().format(amount)
}
