@file:JvmName("SearchState")

package app.search

import androidx.compose.ui.text.input.TextFieldValue

/** A search field's state (a TextFieldValue) cleared: app/ui2/StateInvoker kind 4 resets the field to it. */
fun empty(): TextFieldValue = TextFieldValue("")
