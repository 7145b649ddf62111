package app.callbacks

/**
 * PanelLambda's name for the R8 action group app.ui2.ActionLambda (its seven-argument shape: kind 1, the inbox
 * sheet's Copy).
 */
typealias ButtonAction = app.ui2.ActionLambda
