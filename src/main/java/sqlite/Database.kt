package sqlite

/** Invented name of `androidx.room.RoomDatabase`. */
typealias Database = androidx.room.RoomDatabase
