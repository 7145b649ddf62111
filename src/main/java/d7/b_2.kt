package d7

/** R8 name of the timeline's navigation event holder, timeline.TimelineNavigationEventHolder (graph provider 21). */
typealias b_2 = timeline.TimelineNavigationEventHolder
