package ui

import androidx.compose.ui.Alignment

/** Invented name of `Alignment.Companion`'s alignments: [topStart] is `Alignment.TopStart`. */
object Alignments {
    @JvmField
    val topStart: Alignment = Alignment.TopStart
}
