package c7

/** R8 name of the selected-day store, store.SelectedDayStore (graph provider 23). */
typealias c_2 = store.SelectedDayStore
