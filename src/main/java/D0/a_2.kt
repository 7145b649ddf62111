package D0

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/** R8 name of Compose UI's `HapticFeedback`. */
typealias a_2 = HapticFeedback

/** performHapticFeedback(HapticFeedbackType(type)); Java calls it as `A_2Kt.a(feedback, type)`. */
fun HapticFeedback.a(type: Int) = performHapticFeedback(HapticFeedbackType(type))
