package app.ui.content

/**
 * The item that app.compose.lambdas.CardContent (kind 1) shows as a box of text: no file holds it.
 * Written from that caller, with the one member it reads.
 */
class TextItem(val text: String)
