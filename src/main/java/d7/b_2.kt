package d7

/** R8 name of the timeline's navigation event holder, app.timeline.events.Analytics (graph provider 21). */
typealias b_2 = app.timeline.events.Analytics
