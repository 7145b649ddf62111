package app.wheelpicker

import app.offsets.ItemOffsets

/** The tree's `offsetOf(index)` on the row offsets: snapper's scroll distance that snaps row [index] to the selection line. */
fun ItemOffsets.offsetOf(index: Int): Float = distanceToIndexSnap(index).toFloat()
