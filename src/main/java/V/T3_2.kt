package V

import androidx.compose.material3.TextFieldDefaults
import androidx.compose.ui.unit.Dp

/** material3's TextFieldDefaults under its R8 name: [b] its MinHeight. */
object T3_2 {
    val b: Dp get() = TextFieldDefaults.MinHeight
}
