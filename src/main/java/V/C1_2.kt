@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package V

import androidx.compose.material3.DatePickerState

/** R8 name of Material 3's `DatePickerState`. */
typealias C1_2 = DatePickerState

/** selectedDateMillis */
fun DatePickerState.b(): Long? = selectedDateMillis
