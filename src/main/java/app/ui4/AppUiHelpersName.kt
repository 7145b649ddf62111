package app.ui4

/**
 * The name Kotlin callers of the R8 merge give the help cards' holder (app.terms.ConsentItemLambda
 * calls `AppUiHelpers.showSupportCards`): the JVM class app.ui4.AppUiHelpers is a multifile facade
 * that Kotlin cannot name, so the name stands for the object that holds the moved function.
 */
typealias AppUiHelpers = SupportCards
