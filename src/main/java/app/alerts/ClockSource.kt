package app.alerts

/** The editor's and timeline's name for the selected-day store (the DI graph's provider 23, c7.c_2). */
typealias ClockSource = store.SelectedDayStore
