package S2

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration

/** Forwarders of the R8 class S2.f_2, Room's database builder (only the members the tree calls). */
object f_2 {
    /** Room.databaseBuilder(context, klass, name). */
    @JvmStatic
    fun <T : RoomDatabase> b(context: Context, klass: Class<T>, name: String): Builder<T> =
        Builder(Room.databaseBuilder(context, klass, name))

    /**
     * RoomDatabase.Builder under its R8 members: [l_3] requireMigration, [m]
     * allowDestructiveMigrationOnDowngrade (both set by hand where the graph inlined
     * fallbackToDestructiveMigration()), [a] addMigrations, [b] build.
     */
    class Builder<T : RoomDatabase>(private val builder: RoomDatabase.Builder<T>) {
        @JvmField
        var l_3: Boolean = true

        @JvmField
        var m: Boolean = false

        fun a(vararg migrations: Migration): Builder<T> {
            builder.addMigrations(*migrations)
            return this
        }

        fun b(): T {
            if (!l_3) {
                builder.fallbackToDestructiveMigration()
            } else if (m) {
                builder.fallbackToDestructiveMigrationOnDowngrade()
            }
            return builder.build()
        }
    }
}
