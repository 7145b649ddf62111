package shared

/** R8's name, in account/presentation/ObserveStateCoroutine.kt, of the tree's flow collector group app.ui.content.StateCollector (kind 1: the account's navigation event). */
typealias ViewModelCollector = app.ui.content.StateCollector
