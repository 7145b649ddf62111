package A2

/** R8 name of Glance's `ColumnScope` (the receiver of app.ui3.detailsColumnContent), as [s_2] is its RowScope. */
typealias i_2 = androidx.glance.layout.ColumnScope
