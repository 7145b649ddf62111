package app.ui.content

import androidx.compose.runtime.MutableState

/**
 * A card's editable state, written from its caller (app.compose.lambdas.StateSetterLambda): the
 * check box's [checked] and the text field's [text].
 */
class CardContentState(val checked: MutableState<Boolean>, val text: MutableState<String>)
