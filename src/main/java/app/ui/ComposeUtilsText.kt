package app.ui

import android.graphics.Paint
import android.text.Layout
import androidx.compose.ui.text.android.style.getEllipsizedLeftPadding
import androidx.compose.ui.text.android.style.getEllipsizedRightPadding

/** Compose UI text's ellipsis padding functions (IndentationFixSpan.android.kt) under the name the tree uses. */
object ComposeUtilsText {
    /** getEllipsizedLeftPadding */
    fun leftEllipsisPadding(layout: Layout, line: Int, paint: Paint): Float = layout.getEllipsizedLeftPadding(line, paint)

    /** getEllipsizedRightPadding */
    fun rightEllipsisPadding(layout: Layout, line: Int, paint: Paint): Float = layout.getEllipsizedRightPadding(line, paint)
}
