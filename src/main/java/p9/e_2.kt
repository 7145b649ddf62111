package p9

/** R8 name of the schedule range a function response covers (null: none). */
typealias e_2 = ClosedRange<org.joda.time.DateTime>?
