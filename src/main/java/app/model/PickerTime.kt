package app.model

/** The wheels' selection under the name app/premium/SheetContent uses: the same class as [app.time.HourMinute]. */
typealias PickerTime = app.time.HourMinute
