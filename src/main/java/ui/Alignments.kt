package ui

import androidx.compose.ui.Alignment

/** Invented name of `Alignment.Companion`'s alignments: [topStart] is `Alignment.TopStart`. */
object Alignments {
    @JvmField
    val topStart: Alignment = Alignment.TopStart

    /** `Alignment.Center` */
    @JvmField
    val center: Alignment = Alignment.Center

    /** `Alignment.CenterHorizontally` */
    @JvmField
    val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally

    /** `Alignment.CenterVertically` (app.ui.content.TaskCardLambda's rows). */
    val centerVertically: Alignment.Vertical = Alignment.CenterVertically

    /** `Alignment.Start` (the tree's timeline pager's column). */
    val start: Alignment.Horizontal = Alignment.Start

    /** `Alignment.Start` (app.ui2.ComposeContentLambda's columns). */
    @JvmField
    val horizontalStart: Alignment.Horizontal = Alignment.Start

    /** `Alignment.CenterHorizontally` (app.ui2.ComposeContentLambda's columns). */
    @JvmField
    val horizontalCenter: Alignment.Horizontal = Alignment.CenterHorizontally

    /** `Alignment.CenterVertically` (app.ui2.ComposeContentLambda's rows). */
    @JvmField
    val verticalCenter: Alignment.Vertical = Alignment.CenterVertically

    /** `Alignment.Top` (app.ui2.ComposeContentLambda kind 8's row). */
    @JvmField
    val verticalTop: Alignment.Vertical = Alignment.Top
}
