package E2

import androidx.glance.text.FontWeight
import androidx.glance.text.TextDecoration

/** R8's `TextDecoration(value)`: 1 Underline, 2 LineThrough, else None (Glance's values). */
fun d_2(value: Int): TextDecoration = when (value) {
    1 -> TextDecoration.Underline
    2 -> TextDecoration.LineThrough
    else -> TextDecoration.None
}

/** R8's `FontWeight(value)`: 500 Medium, 700 Bold, else Normal (400; Glance's values, its constructor is private). */
fun b_2(value: Int): FontWeight = when (value) {
    500 -> FontWeight.Medium
    700 -> FontWeight.Bold
    else -> FontWeight.Normal
}
