package app.alerts

/** The editor's and timeline's name for the selected-day store (graph provider 23). */
typealias ClockSource = store.SelectedDayStore
