package f2

/** R8 name of the preferences DataStore, `DataStore<Preferences>`. */
typealias i_2 = androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>
